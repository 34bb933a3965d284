/*
 * Gson data holder for the players answer: a Boolean success flag and a list of Playerslist
 * entries, each field bound to the JSON key in its SerializedName. Fields are private and have
 * only getters, so values are set only by deserialization.
 */
package com.evtenix.livecrickettv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Answer of getAllPlayers: a success flag and the match's batting lines, one per player and
 * innings.
 */
public class GetAllPlayersPojo {

    /**
     * Boxed Boolean, so it is null when the key is missing, and using it directly as a condition
     * would then throw.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    /**
     * Null when the key is absent, not an empty list.
     */
    @SerializedName("playerslist")
    @Expose
    private ArrayList<Playerslist> playerslist;

    public Boolean getSuccess() {
        return this.success;
    }

    public ArrayList<Playerslist> getPlayerslist() {
        return this.playerslist;
    }

    /**
     * One player's line; teamSide is "Team A" or "Team B", teamRuns the team's score as text.
     */
    public static class Playerslist {

        @SerializedName("playerName")
        @Expose
        private String playerName;

        @SerializedName("playerImage")
        @Expose
        private String playerImage;

        @SerializedName("teamName")
        @Expose
        private String teamName;

        /**
         * PlayingXiFragment compares this without case against "Team A" and "Team B"; any other
         * value is kept but appears on neither tab.
         */
        @SerializedName("teamSide")
        @Expose
        private String teamSide;

        /**
         * A primitive int, so a missing key leaves 0 rather than null; the same holds for runs,
         * balls, four and six.
         */
        @SerializedName("inning")
        @Expose
        private int inning;

        @SerializedName("teamRuns")
        @Expose
        private String teamRuns;

        @SerializedName("runs")
        @Expose
        private int runs;

        @SerializedName("balls")
        @Expose
        private int balls;

        @SerializedName("four")
        @Expose
        private int four;

        @SerializedName("six")
        @Expose
        private int six;

        public String getPlayerName() {
            return this.playerName;
        }

        public String getPlayerImage() {
            return this.playerImage;
        }

        /**
         * PlayingXiFragment names each tab from this value on the first player of that side.
         */
        public String getTeamName() {
            return this.teamName;
        }

        public String getTeamSide() {
            return this.teamSide;
        }

        public int getInning() {
            return this.inning;
        }

        public String getTeamRuns() {
            return this.teamRuns;
        }

        public int getRuns() {
            return this.runs;
        }

        public int getBalls() {
            return this.balls;
        }

        public int getFour() {
            return this.four;
        }

        public int getSix() {
            return this.six;
        }
    }
}
