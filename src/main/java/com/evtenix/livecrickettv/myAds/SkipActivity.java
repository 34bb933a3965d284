/*
 * Start screen that loads ads according to the first ad model's switches and the NativeAdLoadPlace
 * preference. Its button forwards to TapToStartActivity, and back sends the user to ExitActivity
 * instead of simply closing.
 */
package com.evtenix.livecrickettv.myAds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evtenix.livecrickettv.R;
import com.pesonal.adsdk.AppManage;

/**
 * First of the two start screens of "DoubleStart" mode; its button opens TapToStartActivity.
 */
public class SkipActivity extends AppCompatActivity {

    /**
     * The native ad is shown here on every resume only when NativeAdLoadPlace is "onResume".
     * onCreate handles the "onCreate" value, so at most one path runs, and none for any other
     * value.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The preference defaults to "" when unset, which matches neither place, so no native ad
        // appears.
        if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onResume") &&
                SplashActivity.adModelArrayList != null &&
                SplashActivity.adModelArrayList.size() > 0 &&
                SplashActivity.adModelArrayList.get(0).SkipActivity_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
            // Uses the first AdMob and Facebook native ids from AppManage's arrays and fills
            // native_container.
            AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.z1_activity_skip);

        if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0) {

            if (SplashActivity.adModelArrayList.get(0).SkipActivity_ON_OFF_InterAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(this).loadInterstitialAd(this);
                // Shown at once only when the caller passed true; the splash passes false.
                if (getIntent().getBooleanExtra("my_boolean_key", false)) {
                    AppManage.getInstance(this).ShowInterstitialAdsOnCreate(this);
                }
            }
            // Nested inside the non-empty list check above, so get(0) always has an entry to read
            // here.
            if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onCreate") &&
                    SplashActivity.adModelArrayList.get(0).SkipActivity_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
            }
        }

        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished, so pressing back on TapToStartActivity returns
                // here.
                startActivity(new Intent(SkipActivity.this, TapToStartActivity.class).putExtra("my_boolean_key", true));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back always opens ExitActivity without a transition animation and finishes this screen,
        // replacing the default back behaviour.
        Intent intent = new Intent(SkipActivity.this, ExitActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }
}
