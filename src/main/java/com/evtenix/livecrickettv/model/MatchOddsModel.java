package com.evtenix.livecrickettv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Answer of getMatchOdds: a success flag and the odds rows, kept under the key "playerslist".
 */
public class MatchOddsModel {

    @SerializedName("success")
    @Expose
    private Boolean success;

    /**
     * The key is "playerslist", the same as in GetAllPlayersPojo, but here it holds odds rows. The
     * annotation, not the field name, decides the key.
     */
    @SerializedName("playerslist")
    @Expose
    private ArrayList<Matchst> playerslist;

    public Boolean getSuccess() {
        return this.success;
    }

    public ArrayList<Matchst> getPlayerslist() {
        return this.playerslist;
    }

    /**
     * One odds row; isfirstinning is "1" for the first innings, anything else for the second.
     */
    public static class Matchst {

        /**
         * Kept as text, so the first-innings test compares the string "1".
         */
        @SerializedName("isfirstinning")
        @Expose
        private String isfirstinning;

        @SerializedName("over")
        @Expose
        private String over;

        @SerializedName("score")
        @Expose
        private String score;

        @SerializedName("rate")
        @Expose
        private String rate;

        public String getIsfirstinning() {
            return this.isfirstinning;
        }

        public String getOver() {
            return this.over;
        }

        public String getScore() {
            return this.score;
        }

        public String getRate() {
            return this.rate;
        }
    }
}
