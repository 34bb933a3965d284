/*
 * Gson holder for a live match's score title and its ground footer text, footer link and redirect,
 * all plain strings with getters only. A key absent from the JSON leaves its getter returning
 * null.
 */
package com.evtenix.livecrickettv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A live match's score line ("title") and its ground footer text, link and redirect.
 */
public class Jsondata {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("groundfooter")
    @Expose
    private String groundfooter;

    @SerializedName("groundfooterurl")
    @Expose
    private String groundfooterurl;

    @SerializedName("groundredirect")
    @Expose
    private String groundredirect;

    public String getTitle() {
        return this.title;
    }

    public String getGroundfooter() {
        return this.groundfooter;
    }

    public String getGroundfooterurl() {
        return this.groundfooterurl;
    }

    public String getGroundredirect() {
        return this.groundredirect;
    }
}
