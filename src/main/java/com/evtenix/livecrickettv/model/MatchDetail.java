/*
 * Plain holder for one match, with all seven values as public strings set by the constructor. The
 * constructor takes them in a different order from the field declarations, with matchDate first
 * and active last.
 */
package com.evtenix.livecrickettv.model;

public class MatchDetail {

    public String active;
    public String forcasting;
    public String matchDate;
    public String matchTime;
    public String matchVenue;
    public String matchesTeam;
    public String matchwinner;

    public MatchDetail(String matchDate, String matchTime, String matchVenue, String matchesTeam, String forcasting, String matchwinner, String active) {
        this.matchDate = matchDate;
        this.matchTime = matchTime;
        this.matchVenue = matchVenue;
        this.matchesTeam = matchesTeam;
        this.forcasting = forcasting;
        this.matchwinner = matchwinner;
        this.active = active;
    }
}
