package com.pesonal.adsdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's ad manager: a plain replacement so the app runs; no ads are fetched.
 * Banner and native slots get a labelled grey view, interstitials are only logged, and the
 * settings stored by ADS_SplashActivity.ADSinit are read back from the SDK's own preferences.
 */
public class AppManage {

    public static final String PREFERENCE_NAME = "adsdk_pref";

    public static SharedPreferences mysharedpreferences;
    public static String Strcheckad;
    public static int app_adShowStatus;
    public static String[] ADMOB_B;
    public static String[] FACEBOOK_B;
    public static String[] ADMOB_N;
    public static String[] FACEBOOK_N;

    private static AppManage mInstance;

    public static AppManage getInstance(Context context) {
        mysharedpreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        if (mInstance == null) {
            mInstance = new AppManage();
        }
        return mInstance;
    }

    public void showBanner(ViewGroup container, String admobId, String facebookId) {
        Log.d("AppManage", "showBanner " + admobId + " / " + facebookId);
        showPlaceholder(container, "Banner ad", 50);
    }

    public void showNative(ViewGroup container, String admobId, String facebookId) {
        Log.d("AppManage", "showNative " + admobId + " / " + facebookId);
        showPlaceholder(container, "Native ad", 120);
    }

    private void showPlaceholder(ViewGroup container, String label, int heightDp) {
        TextView view = new TextView(container.getContext());
        view.setText(label);
        view.setTextColor(Color.DKGRAY);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.parseColor("#E0E0E0"));
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp,
                container.getResources().getDisplayMetrics());
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        container.setVisibility(View.VISIBLE);
    }

    public void loadInterstitialAd(Activity activity) {
        Log.d("AppManage", "loadInterstitialAd " + activity.getClass().getSimpleName());
    }

    public void ShowInterstitialAdsOnCreate(Activity activity) {
        Log.d("AppManage", "ShowInterstitialAdsOnCreate " + activity.getClass().getSimpleName());
    }

    /**
     * No ad is shown on the way out: the activity just finishes.
     */
    public void CloseActivityWithAds(Activity activity, String value) {
        activity.finish();
    }

    public List<MoreApp_Data> get_SPLASHMoreAppData() {
        return getMoreAppData("SPLASH_MoreApps");
    }

    public List<MoreApp_Data> get_EXITMoreAppData() {
        return getMoreAppData("EXIT_MoreApps");
    }

    private List<MoreApp_Data> getMoreAppData(String key) {
        List<MoreApp_Data> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(mysharedpreferences.getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject app = array.getJSONObject(i);
                list.add(new MoreApp_Data(app.getString("app_name"), app.getString("app_logo"), app.getString("app_packageName")));
            }
        } catch (Exception e) {
            Log.e("AppManage", "more apps not read: " + e);
        }
        return list;
    }
}
