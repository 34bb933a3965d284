package com.evtenix.livecrickettv.model;

/**
 * One venue: a drawable id for its picture and its details as text.
 */
public class VenuesModel {
    /**
     * A drawable resource id, not a URL.
     */
    int venueImg;
    String venueName;
    String venueHometeam;
    String venueLocation;
    /**
     * Opened and capacity are text, not numbers, so they are shown as given.
     */
    String venueOpened;
    String venueCapacity;

    /**
     * Argument order is image, name, home team, location, opened, capacity.
     */
    public VenuesModel(int venueImg, String venueName, String venueHometeam, String venueLocation, String venueOpened, String venueCapacity) {
        this.venueImg = venueImg;
        this.venueName = venueName;
        this.venueHometeam = venueHometeam;
        this.venueLocation = venueLocation;
        this.venueOpened = venueOpened;
        this.venueCapacity = venueCapacity;
    }

    public int getVenueImg() {
        return this.venueImg;
    }

    public String getVenueName() {
        return this.venueName;
    }

    /**
     * The getter name is spelled differently from the field; callers use it as written.
     */
    public String getVeneuHometeam() {
        return this.venueHometeam;
    }

    public String getVenueLocation() {
        return this.venueLocation;
    }

    public String getVenueOpened() {
        return this.venueOpened;
    }

    public String getVenueCapacity() {
        return this.venueCapacity;
    }
}
