package com.evtenix.livecrickettv.model;

/**
 * One top-records row: the player's name and the record as text.
 */
public class Records_Previews_M {
    /**
     * Set only through the constructor; there are no setters.
     */
    String topPlayerName;
    String topRecords;

    public Records_Previews_M(String topPlayerName, String topRecords) {
        this.topPlayerName = topPlayerName;
        this.topRecords = topRecords;
    }

    public String getTopPlayerName() {
        return this.topPlayerName;
    }

    public String getTopRecords() {
        return this.topRecords;
    }
}
