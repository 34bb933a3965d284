package com.evtenix.livecrickettv;

import android.app.Application;
import android.content.SharedPreferences;

import com.evtenix.livecrickettv.utility.UserPrefer;

/**
 * Application class named in the manifest; gives screens the app instance and its preferences.
 */
public class MyApplication extends Application {

    /**
     * Set once in onCreate and never cleared while the process lives.
     */
    private static MyApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so screens can call
        // getInstance() without passing a Context.
        mInstance = this;
    }

    /**
     * Set in onCreate, so it is null only before the application has been created.
     */
    public static MyApplication getInstance() {
        return mInstance;
    }

    /**
     * The app's own preferences, named UserPrefer.PREFRENCE.
     */
    public SharedPreferences getPrefrences() {
        // MODE_PRIVATE limits the file to this app. Every call opens the same named file, so all
        // callers share one store.
        return getSharedPreferences(UserPrefer.PREFRENCE, MODE_PRIVATE);
    }
}
