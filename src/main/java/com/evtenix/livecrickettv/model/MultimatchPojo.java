/*
 * Gson holder for one live match: id, title, type and two team image strings. It also has two
 * string fields that carry nested JSON as text, which must be parsed in a separate step.
 */
package com.evtenix.livecrickettv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One live match of getAllLiveMatchs. jsondata and jsonruns hold JSON text (MainJsonData and
 * MainJsonRuns), or "" when the match has no live data.
 */
public class MultimatchPojo {

    /**
     * The key is lower-case "matchid", unlike "matchId" in MatchResultModel.AllMatch, so the two
     * classes read different JSON keys.
     */
    @SerializedName("matchid")
    @Expose
    private String matchid;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("matchtype")
    @Expose
    private String matchtype;

    @SerializedName("teamAImage")
    @Expose
    private String teamAImage;

    @SerializedName("teamBImage")
    @Expose
    private String teamBImage;

    /**
     * Gson maps this field only when the JSON value is a string; the nested data inside must be
     * parsed from this text afterwards.
     */
    @SerializedName("jsondata")
    @Expose
    private String jsondata;

    /**
     * Same form as jsondata: text of a nested JSON value, or "" when the match has no live data.
     */
    @SerializedName("jsonruns")
    @Expose
    private String jsonruns;

    public String getMatchid() {
        return this.matchid;
    }

    public String getTitle() {
        return this.title;
    }

    public String getMatchtype() {
        return this.matchtype;
    }

    public String getTeamAImage() {
        return this.teamAImage;
    }

    public String getTeamBImage() {
        return this.teamBImage;
    }

    public String getJsondata() {
        return this.jsondata;
    }

    public String getJsonruns() {
        return this.jsonruns;
    }
}
