/*
 * String constants for the preferences file name and for the keys kept in it: user details,
 * first-run state, footer settings and the app id. Interface fields are implicitly public static
 * final.
 */
package com.evtenix.livecrickettv.utility;

public interface UserPrefer {

    String PREFRENCE = "com.crickt.ground.pref";
    String userID = "USERID";
    String email = "EMAIL";
    String username = "USERNAME";
    String password = "PASSWORD";
    String fname = "FNAME";
    String lname = "LNAME";

    String FIRST_RUN = "starRunFirstTime";
    String FOOTER_URL = "starMainfooterurl";
    String FOOTER_MAIN = "starMainfooter";
    String FOOTER_RED = "starMainfooterredirect";
    String APP_ID = "APP_ID";

}
