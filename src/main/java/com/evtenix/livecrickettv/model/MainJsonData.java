/*
 * Gson wrapper that maps a JSON object's "jsondata" key to a Jsondata instance through the
 * accessors below.
 */
package com.evtenix.livecrickettv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainJsonData {

    @SerializedName("jsondata")
    @Expose
    private Jsondata jsondata;

    public Jsondata getJsondata() {
        return this.jsondata;
    }

    public void setJsondata(Jsondata jsondata) {
        this.jsondata = jsondata;
    }
}
