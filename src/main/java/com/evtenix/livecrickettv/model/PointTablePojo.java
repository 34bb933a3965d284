/*
 * Holds one row of a points table as six strings, set by the constructor and read or replaced
 * through the getters and setters. Values are stored exactly as given, with no parsing or range
 * checks, so any ordering by points or nt_rate must convert them first.
 */
package com.evtenix.livecrickettv.model;

public class PointTablePojo {
    String loss;
    String match;
    String nt_rate;
    String points;
    String team_n;
    String won;

    /**
     * Arguments run team_n, won, loss, match, points, nt_rate, which is not the field declaration
     * order. All six are Strings, so a swapped argument still compiles silently.
     */
    public PointTablePojo(String team_n, String won, String loss, String match, String points, String nt_rate) {
        this.team_n = team_n;
        this.won = won;
        this.loss = loss;
        this.match = match;
        this.points = points;
        this.nt_rate = nt_rate;
    }

    public String getLoss() {
        return this.loss;
    }

    public String getMatch() {
        return this.match;
    }

    public String getNt_rate() {
        return this.nt_rate;
    }

    public String getPoints() {
        return this.points;
    }

    public String getTeam_n() {
        return this.team_n;
    }

    public String getWon() {
        return this.won;
    }

    public void setLoss(String loss) {
        this.loss = loss;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    public void setNt_rate(String nt_rate) {
        this.nt_rate = nt_rate;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setTeam_n(String team_n) {
        this.team_n = team_n;
    }

    public void setWon(String won) {
        this.won = won;
    }
}
