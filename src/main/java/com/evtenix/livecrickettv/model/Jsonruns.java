/*
 * Gson holder for a live match's batsman, bowler and last-balls text. Each field maps to the JSON
 * key of the same name and stays null when that key is absent.
 */
package com.evtenix.livecrickettv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A live match's current batsman, bowler and last balls, as text.
 */
public class Jsonruns {

    @SerializedName("batsman")
    @Expose
    private String batsman;

    @SerializedName("bowler")
    @Expose
    private String bowler;

    @SerializedName("lastballs")
    @Expose
    private String lastballs;

    public String getBatsman() {
        return this.batsman;
    }

    public String getBowler() {
        return this.bowler;
    }

    public String getLastballs() {
        return this.lastballs;
    }
}
