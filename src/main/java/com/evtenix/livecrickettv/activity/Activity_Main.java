package com.evtenix.livecrickettv.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evtenix.livecrickettv.R;
import com.evtenix.livecrickettv.fragment.HomeFragment;
import com.evtenix.livecrickettv.myAds.ExitActivity;
import com.evtenix.livecrickettv.myAds.SplashActivity;
import com.evtenix.livecrickettv.others.ClearFromRecentService;
import com.pesonal.adsdk.AppManage;

/**
 * Main screen: hosts the HomeFragment, whose layout holds the main-screen native and banner ads.
 */
public class Activity_Main extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.z1_activity_main);

        // Settings come from the splash. Both the null check and the size check are needed before
        // get(0). With no settings loaded, no interstitial is set up here.
        if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0) {
            if (SplashActivity.adModelArrayList.get(0).MainActivity_ON_OFF_InterAds.equalsIgnoreCase("on")) {
                // The load starts even when the immediate show below is skipped.
                AppManage.getInstance(this).loadInterstitialAd(this);
                // Shown at once only when the caller passed true; the splash passes false.
                if (getIntent().getBooleanExtra("my_boolean_key", false)) {
                    AppManage.getInstance(this).ShowInterstitialAdsOnCreate(this);
                }
            }
        }

        // Started on every create of this screen, including a re-create after rotation.
        startService(new Intent(this, ClearFromRecentService.class));

        // HomeFragment is a framework fragment, so the framework fragment manager holds it.
        getFragmentManager().beginTransaction().replace(R.id.container, new HomeFragment()).commit();
    }

    @Override
    public void onBackPressed() {
        // With a start screen below this one, Back returns to it; otherwise the exit screen
        // replaces this one.
        if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("SingleStart")
                || AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("DoubleStart")) {
            super.onBackPressed();
        } else {
            // Any other StartMode, including none stored (the "" default), takes this exit path.
            Intent intent = new Intent(Activity_Main.this, ExitActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            // finish() removes this screen, so Back from the exit screen does not come back here.
            finish();
        }
    }
}
