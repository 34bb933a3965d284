/*
 * Policy screen shown before the main screen. It can load an interstitial ad and show it at
 * creation, and it opens the policy link on request. On Accept it saves the choice, starts
 * Activity_Main and closes itself.
 */
package com.evtenix.livecrickettv.myAds;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evtenix.livecrickettv.R;
import com.evtenix.livecrickettv.activity.Activity_Main;
import com.pesonal.adsdk.AppManage;
import com.pesonal.adsdk.myActivities.Common;

/**
 * First-run policy screen; Accept stores privacyPolicy=false, which Splash and TapToStart read,
 * and opens the main screen.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.z1_activity_privacy_policy);

        // Ad switches come from the first ad model, so with a null or empty list no interstitial
        // is loaded.
        if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0) {
            // The switch is compared with "on" ignoring case; any other value skips loading the
            // ad.
            if (SplashActivity.adModelArrayList.get(0).PrivacyPolicyActivity_ON_OFF_InterAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(this).loadInterstitialAd(this);
                // Shown at once only when the caller passed true; the splash passes false.
                if (getIntent().getBooleanExtra("my_boolean_key", false)) {
                    AppManage.getInstance(this).ShowInterstitialAdsOnCreate(this);
                }
            }
        }

        findViewById(R.id.tvPolicyLink).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Common.privacyPolicy receives this activity and opens the policy from it.
                Common.privacyPolicy(PrivacyPolicyActivity.this);
            }
        });

        findViewById(R.id.btnAccept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference file "privacy_pref" is private to the app; apply writes the value
                // to memory at once and to disk in the background.
                SharedPreferences prefs_privacy = getSharedPreferences("privacy_pref", Context.MODE_PRIVATE);
                prefs_privacy.edit().putBoolean("privacyPolicy", false).apply();
                // Sets my_boolean_key to true, the same extra this screen reads in onCreate to
                // decide on an immediate interstitial.
                startActivity(new Intent(PrivacyPolicyActivity.this, Activity_Main.class).putExtra("my_boolean_key", true));
                // finish removes the policy screen, so pressing back from the main screen does not
                // return to it.
                finish();
            }
        });
    }
}
