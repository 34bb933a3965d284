/*
 * Start screen reached from the splash when StartMode is SingleStart; tapping start continues to
 * the privacy screen or Activity_Main. Ads are gated by the model at index 0 of
 * SplashActivity.adModelArrayList, and the NativeAdLoadPlace and BannerAdLoadPlace preferences
 * choose whether native and banner ads are requested in onCreate or on every onResume. The screen
 * also fills a three-column grid from the ad library's more-app data, wires the rate, share and
 * more buttons and a left drawer, and sends back presses to an exit flow that depends on StartMode
 * and DoubleBackToExit.
 */
package com.evtenix.livecrickettv.myAds;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtenix.livecrickettv.R;
import com.evtenix.livecrickettv.activity.Activity_Main;
import com.pesonal.adsdk.AppManage;
import com.pesonal.adsdk.MoreApp_Data;
import com.pesonal.adsdk.myActivities.Common;
import com.pesonal.adsdk.myActivities.SingleClickListener;

import java.util.List;

public class TapToStartActivity extends AppCompatActivity {
    RelativeLayout ivGift;
    List<MoreApp_Data> splash_more_data;
    private RecyclerView rvMoreAppList;
    public DrawerLayout mDrawerLayout_;
    /**
     * Set by the first back press and cleared by a runnable posted 2000 ms later. A second press
     * while it is true exits.
     */
    boolean doubleBackToExitPressedOnce = false;

    public boolean isPrivacyPolicyFirstTime() {
        SharedPreferences prefs_privacy = getSharedPreferences("privacy_pref", Context.MODE_PRIVATE);
        return prefs_privacy.getBoolean("privacyPolicy", true);
    }

    /**
     * Read only when the interstitial switch is on. The splash passes false, so arriving from
     * there skips the on-create interstitial.
     */
    private boolean myBooleanValue;

    @Override
    protected void onResume() {
        super.onResume();
        // With the onResume placement, the native ad is requested every time the screen returns to
        // the foreground, not just once. A preference value cannot equal both "onResume" and
        // "onCreate", so the onCreate request and this one never both fire.
        if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onResume") &&
                SplashActivity.adModelArrayList != null &&
                SplashActivity.adModelArrayList.size() > 0 &&
                SplashActivity.adModelArrayList.get(0).TapToStartActivity_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
            AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
        }


        if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onResume") &&
                SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0
                && SplashActivity.adModelArrayList.get(0).TapToStartActivity_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
            AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.z1_activity_tap_to_start);

        // With no model loaded, all ad requests are skipped, but the buttons below are still
        // wired.
        if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0) {

            if (SplashActivity.adModelArrayList.get(0).TapToStartActivity_ON_OFF_InterAds.equalsIgnoreCase("on")) {

                // The interstitial loads whenever the switch is on; only showing it depends on the
                // extra below.
                AppManage.getInstance(this).loadInterstitialAd(this);
                if (getIntent().hasExtra("my_boolean_key")) {
                    myBooleanValue = getIntent().getBooleanExtra("my_boolean_key", false);
                } else {
                    myBooleanValue = false;
                }
                if (myBooleanValue == true) {
                    AppManage.getInstance(this).ShowInterstitialAdsOnCreate(this);
                }

            }
            // The native and banner checks sit outside the interstitial block, so each follows
            // only its own switch.
            if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onCreate") &&
                    SplashActivity.adModelArrayList.get(0).TapToStartActivity_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
            }

            if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onCreate") &&
                    SplashActivity.adModelArrayList.get(0).TapToStartActivity_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
            }
        }

        // Every route passes my_boolean_key true, unlike the splash's false. This activity is not
        // finished, so back from the next screen returns here.
        findViewById(R.id.startLL).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0) {
                    // Same decision as SplashActivity.onSuccess: the privacy screen opens only
                    // when the switch is on and the first-time flag is still true, or on a first
                    // launch when no model exists.
                    if (SplashActivity.adModelArrayList.get(0).PrivacyPolicyActivity_ON_OFF.equalsIgnoreCase("on")) {
                        if (isPrivacyPolicyFirstTime()) {
                            startActivity(new Intent(TapToStartActivity.this, PrivacyPolicyActivity.class).putExtra("my_boolean_key", true));
                        } else {
                            startActivity(new Intent(TapToStartActivity.this, Activity_Main.class).putExtra("my_boolean_key", true));
                        }
                    } else {
                        startActivity(new Intent(TapToStartActivity.this, Activity_Main.class).putExtra("my_boolean_key", true));
                    }
                } else {
                    if (isPrivacyPolicyFirstTime()) {
                        startActivity(new Intent(TapToStartActivity.this, PrivacyPolicyActivity.class).putExtra("my_boolean_key", true));
                    } else {
                        startActivity(new Intent(TapToStartActivity.this, Activity_Main.class).putExtra("my_boolean_key", true));
                    }
                }
            }
        });

        findViewById(R.id.rateLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.rateApp(TapToStartActivity.this);
            }
        });

        findViewById(R.id.shareLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.shareApp(TapToStartActivity.this);
            }
        });


        findViewById(R.id.moreLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TapToStartActivity.this, MoreActivity.class));
            }
        });
        rvMoreAppList = findViewById(R.id.rvMoreAppList);
        rvMoreAppList.setLayoutManager(new GridLayoutManager(this, 3));
        // The list comes from the ad library and may be null or empty; showMoreApps guards against
        // both.
        splash_more_data = AppManage.getInstance(this).get_SPLASHMoreAppData();
        showMoreApps();

        drawber_show();

        ivGift = findViewById(R.id.gift_view);
        // Common decides whether the gift view is shown. It gets a click handler either way, but a
        // GONE view cannot be tapped.
        if (Common.checkGifViewVisivbleOrNot(this)) {
            ivGift.setVisibility(View.VISIBLE);
        } else {
            ivGift.setVisibility(View.GONE);
        }
        ivGift.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                Common.showGiftDialog(TapToStartActivity.this);
            }
        });
    }


    /**
     * Must run after setContentView, because onBackPressed dereferences mDrawerLayout_, which is
     * assigned here.
     */
    private void drawber_show() {
        //drawer
        mDrawerLayout_ = findViewById(R.id.drawer_layout);
        ImageView navigation = findViewById(R.id.navigation_line);
        navigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the left drawer. Back handling checks GravityCompat.START, which is the
                // left side in left-to-right layouts.
                if (mDrawerLayout_.isDrawerOpen(Gravity.LEFT)) {
                    mDrawerLayout_.closeDrawer(Gravity.LEFT);
                } else {
                    mDrawerLayout_.openDrawer(Gravity.LEFT);
                }
            }
        });

        findViewById(R.id.llrateapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout_.closeDrawers();
                Common.rateApp(TapToStartActivity.this);
            }
        });
        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout_.closeDrawers();
                Common.shareApp(TapToStartActivity.this);
            }
        });
        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout_.closeDrawers();
                Common.privacyPolicy(TapToStartActivity.this);
            }
        });
        findViewById(R.id.llhomeapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout_.closeDrawers();
            }
        });
        findViewById(R.id.llmoreapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout_.closeDrawers();
                startActivity(new Intent(TapToStartActivity.this, MoreActivity.class));
            }
        });
    }

    private void showMoreApps() {
        // The adapter is set only when the data is non-empty and app_adShowStatus is not 0.
        // Otherwise the grid has no adapter and shows nothing.
        if (splash_more_data != null && !splash_more_data.isEmpty() && AppManage.app_adShowStatus != 0) {
            AdsAdapter adapter = new AdsAdapter(this, splash_more_data);
            rvMoreAppList.setAdapter(adapter);
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first, so back never leaves the screen while the drawer is
        // showing.
        if (mDrawerLayout_.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout_.closeDrawer(GravityCompat.START);
        } else {
            // In DoubleStart mode, leaving is handed to the ad library's CloseActivityWithAds, and
            // the preferences below are not consulted.
            if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("DoubleStart")) {
                AppManage.getInstance(TapToStartActivity.this).CloseActivityWithAds(TapToStartActivity.this, "true");
            } else {
                // With DoubleBackToExit on, the first press shows a toast and arms the flag, and a
                // second press within 2000 ms calls finishAffinity. For example, presses at 0 and
                // 1500 ms exit, while presses at 0 and 2500 ms only re-arm, because the flag has
                // already been reset.
                if (AppManage.mysharedpreferences.getString("DoubleBackToExit", "").equalsIgnoreCase("on")) {
                    if (doubleBackToExitPressedOnce) {
                        finishAffinity();
                        return;
                    }
                    doubleBackToExitPressedOnce = true;
                    Toast.makeText(TapToStartActivity.this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            doubleBackToExitPressedOnce = false;
                        }
                    }, 2000);
                } else {
                    // Otherwise the exit screen opens without a transition animation and this
                    // activity finishes, so back from the exit screen does not return here.
                    Intent intent = new Intent(TapToStartActivity.this, ExitActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    finish();
                }

            }
        }
    }
}
