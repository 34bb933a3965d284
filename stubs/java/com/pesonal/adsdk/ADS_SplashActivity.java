package com.pesonal.adsdk;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Stand-in for the ad SDK's splash base class: a plain replacement so the app runs; no ads are
 * fetched. ADSinit reads the JSON settings from the classpath resource "adsdk_settings.json", or
 * from the file named by the system property "adsdk.settings" when that is set.
 */
public class ADS_SplashActivity extends AppCompatActivity {

    /**
     * Reads the settings, stores them for AppManage and Common, then calls back at once: redirect
     * URL set -> onRedirect; else update version above versionCode -> onUpdate; else
     * onGetExtradata followed by onSuccess. Settings that can't be read or parsed -> onSuccess
     * alone.
     */
    public void ADSinit(Activity activity, int versionCode, getDataListner listener) {
        AppManage.getInstance(activity);
        String redirectUrl;
        int updateVersion;
        String updateUrl;
        JSONObject extraData;
        try {
            String path = System.getProperty("adsdk.settings");
            InputStream in;
            if (path != null && !path.isEmpty()) {
                in = new FileInputStream(path);
            } else {
                in = getClass().getClassLoader().getResourceAsStream("adsdk_settings.json");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            JSONObject settings = new JSONObject(out.toString("UTF-8"));
            redirectUrl = settings.getString("app_redirectUrl");
            updateVersion = settings.getInt("app_updateAppVersion");
            updateUrl = settings.getString("app_updateAppUrl");
            extraData = settings.getJSONObject("extra_data");

            SharedPreferences.Editor editor = AppManage.mysharedpreferences.edit();
            editor.putString("StartMode", settings.getString("StartMode"));
            editor.putString("BannerAdLoadPlace", settings.getString("BannerAdLoadPlace"));
            editor.putString("NativeAdLoadPlace", settings.getString("NativeAdLoadPlace"));
            editor.putString("ExitType", settings.getString("ExitType"));
            editor.putString("DoubleBackToExit", settings.getString("DoubleBackToExit"));
            editor.putString("app_giftSwitch", settings.getString("app_giftSwitch"));
            editor.putString("app_privacyPolicyLink", settings.getString("app_privacyPolicyLink"));
            editor.putString("SPLASH_MoreApps", settings.getJSONArray("SPLASH_MoreApps").toString());
            editor.putString("EXIT_MoreApps", settings.getJSONArray("EXIT_MoreApps").toString());
            editor.apply();

            AppManage.app_adShowStatus = settings.getInt("app_adShowStatus");
            AppManage.ADMOB_B = toArray(settings.getJSONArray("ADMOB_B"));
            AppManage.FACEBOOK_B = toArray(settings.getJSONArray("FACEBOOK_B"));
            AppManage.ADMOB_N = toArray(settings.getJSONArray("ADMOB_N"));
            AppManage.FACEBOOK_N = toArray(settings.getJSONArray("FACEBOOK_N"));
        } catch (Exception e) {
            Log.e("ADS_SplashActivity", "settings not read: " + e);
            listener.onSuccess();
            return;
        }

        if (!redirectUrl.isEmpty()) {
            listener.onRedirect(redirectUrl);
        } else if (updateVersion > versionCode) {
            listener.onUpdate(updateUrl);
        } else {
            listener.onGetExtradata(extraData);
            listener.onSuccess();
        }
    }

    private static String[] toArray(JSONArray array) throws Exception {
        String[] strings = new String[array.length()];
        for (int i = 0; i < array.length(); i++) {
            strings[i] = array.getString(i);
        }
        return strings;
    }
}
