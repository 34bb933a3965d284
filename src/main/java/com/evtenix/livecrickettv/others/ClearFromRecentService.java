/*
 * When the user swipes the app's task away, sets isFirstRun to true in the MY_PREFS store and then
 * stops itself; binding is not supported.
 */
package com.evtenix.livecrickettv.others;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class ClearFromRecentService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("ClearFromRecentService", "Service Destroyed");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("ClearFromRecentService", "Service Started");
        // START_NOT_STICKY tells the system not to recreate the service after its process is
        // killed.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.e("ClearFromRecentService", "END");
        // commit writes synchronously, so the flag is saved before stopSelf runs.
        getSharedPreferences("MY_PREFS", MODE_PRIVATE).edit().putBoolean("isFirstRun",true).commit();
        stopSelf();
    }
}
