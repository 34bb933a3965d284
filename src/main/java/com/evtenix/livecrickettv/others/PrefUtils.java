/*
 * Reads and writes strings in the private preferences file "ramanandsagar". A missing key reads as
 * "", and setPrefString commits synchronously before it returns.
 */
package com.evtenix.livecrickettv.others;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtils {
    public static SharedPreferences getPrefs(Context context){
        return context.getSharedPreferences("ramanandsagar",Context.MODE_PRIVATE);
    }
    public static String getPrefString(Context context, String key){
        return getPrefs(context).getString(key, "");
    }


    public static void setPrefString(Context context, String key, String value){
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putString(key, value);
        editor.commit();
    }
}
