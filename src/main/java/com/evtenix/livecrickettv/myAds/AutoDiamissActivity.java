/*
 * Shows a short screen, then after 2000 ms closes this activity and the activities below it in its
 * task via finishAffinity. Back presses are ignored so they cannot cut the delay short.
 */
package com.evtenix.livecrickettv.myAds;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.evtenix.livecrickettv.R;

public class AutoDiamissActivity extends AppCompatActivity {


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.z1_activity_auto_diamiss);

        // A Handler built with no arguments uses the current thread's looper, which in onCreate is
        // the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAffinity();
            }
        }, 2000);
    }

    @Override
    public void onBackPressed() {
    }
}
