/*
 * Gson holder for a match's statistics: a Boolean success flag and a list of Entry objects under
 * "matchst". Each Entry has a match name and three fixed name/description slots rather than a
 * list, so a fourth stat has nowhere to go.
 */
package com.evtenix.livecrickettv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Answer of getMatchStats: a success flag and the match's stats under "matchst".
 */
public class MatchStatsModel {

    /**
     * Boxed Boolean, null when the key is missing, and so not safe to unbox without a check.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    /**
     * Null when the key is absent; the field name matches the JSON key exactly.
     */
    @SerializedName("matchst")
    @Expose
    private ArrayList<Entry> matchst;

    public Boolean getSuccess() {
        return this.success;
    }

    public ArrayList<Entry> getMatchst() {
        return this.matchst;
    }

    /**
     * A match name and up to three named stats; each descr is HTML text.
     */
    public static class Entry {

        @SerializedName("matchname")
        @Expose
        private String matchname;

        /**
         * Slots run from 1 to 3, and a stat's name and descr fields share the same digit; for
         * example, stat2name labels stat2descr.
         */
        @SerializedName("stat1name")
        @Expose
        private String stat1name;

        @SerializedName("stat1descr")
        @Expose
        private String stat1descr;

        @SerializedName("stat2name")
        @Expose
        private String stat2name;

        @SerializedName("stat2descr")
        @Expose
        private String stat2descr;

        @SerializedName("stat3name")
        @Expose
        private String stat3name;

        @SerializedName("stat3descr")
        @Expose
        private String stat3descr;

        public String getMatchname() {
            return this.matchname;
        }

        public String getStat1name() {
            return this.stat1name;
        }

        public String getStat1descr() {
            return this.stat1descr;
        }

        public String getStat2name() {
            return this.stat2name;
        }

        public String getStat2descr() {
            return this.stat2descr;
        }

        public String getStat3name() {
            return this.stat3name;
        }

        public String getStat3descr() {
            return this.stat3descr;
        }
    }
}
