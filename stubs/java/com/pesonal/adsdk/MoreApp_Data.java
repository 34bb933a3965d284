package com.pesonal.adsdk;

/**
 * Stand-in for the ad SDK's more-apps entry: a plain replacement so the app runs; no ads are
 * fetched. One item of a more-apps list of the settings (keys app_name, app_logo,
 * app_packageName).
 */
public class MoreApp_Data {

    private String app_name;
    private String app_logo;
    private String app_packageName;

    public MoreApp_Data(String app_name, String app_logo, String app_packageName) {
        this.app_name = app_name;
        this.app_logo = app_logo;
        this.app_packageName = app_packageName;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getApp_logo() {
        return app_logo;
    }

    /**
     * A Play Store id, or an http URL to open instead.
     */
    public String getApp_packageName() {
        return app_packageName;
    }
}
