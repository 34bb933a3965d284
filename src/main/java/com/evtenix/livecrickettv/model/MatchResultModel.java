/*
 * Gson holder for a page of finished matches: one list under the capitalised key "AllMatch", each
 * entry a flat set of string fields with getters only.
 */
package com.evtenix.livecrickettv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Answer of getAllMatchesResult: the finished matches of the requested page under "AllMatch".
 */
public class MatchResultModel {

    /**
     * The Java field is lower-case allMatch while SerializedName keeps the JSON key "AllMatch";
     * this answer carries no success flag, so callers can test only the list itself.
     */
    @SerializedName("AllMatch")
    @Expose
    private ArrayList<AllMatch> allMatch;

    public ArrayList<AllMatch> getAllMatch() {
        return this.allMatch;
    }

    /**
     * One finished match with its result text.
     */
    public static class AllMatch {

        /**
         * Kept as a string, under the camel-case key "matchId".
         */
        @SerializedName("matchId")
        @Expose
        private String matchId;

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("matchtype")
        @Expose
        private String matchtype;

        /**
         * Team A and team B images are separate fields, so a match always has exactly two image
         * slots.
         */
        @SerializedName("teamAImage")
        @Expose
        private String teamAImage;

        @SerializedName("teamBImage")
        @Expose
        private String teamBImage;

        /**
         * Plain result text, shown as given with no parsing here.
         */
        @SerializedName("result")
        @Expose
        private String result;

        public String getMatchId() {
            return this.matchId;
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

        public String getResult() {
            return this.result;
        }
    }
}
