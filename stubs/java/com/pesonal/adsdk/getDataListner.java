package com.pesonal.adsdk;

import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's start-up callback: a plain replacement so the app runs; no ads are
 * fetched. ADS_SplashActivity.ADSinit calls one path of it once the settings are read.
 */
public interface getDataListner {

    void onSuccess();

    void onUpdate(String url);

    void onRedirect(String url);

    void onReload();

    void onGetExtradata(JSONObject extraData);
}
