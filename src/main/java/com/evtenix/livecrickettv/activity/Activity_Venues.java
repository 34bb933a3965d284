/*
 * Shows a fixed list of five stadium entries in a RecyclerView through VenuesAdapter, with ad
 * placement switched by the first SplashActivity ad model and the AppManage preferences. onCreate
 * builds the list and may show interstitial, native and banner ads and the qureka button, while
 * onResume repeats the native and banner ads when their load place is "onResume". The qureka
 * button opens the configured qureka_url in a custom tab. Back goes through AppManage, while the
 * action bar home item simply finishes.
 */
package com.evtenix.livecrickettv.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtenix.livecrickettv.R;
import com.evtenix.livecrickettv.adapter.VenuesAdapter;
import com.evtenix.livecrickettv.model.VenuesModel;
import com.evtenix.livecrickettv.myAds.SplashActivity;
import com.pesonal.adsdk.AppManage;

import java.util.ArrayList;
import java.util.List;

public class Activity_Venues extends AppCompatActivity {
    VenuesAdapter adapter;
    ImageView btn_qureka1;
    RecyclerView recyclerView;
    List<VenuesModel> venues;

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Routes back presses through AppManage with the flag "true" instead of closing the
        // activity directly.
        AppManage.getInstance(this).CloseActivityWithAds(this, "true");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // NativeAdLoadPlace and BannerAdLoadPlace each decide whether their ad is shown here or in
        // onCreate. The null and size checks guard get(0) when the config list is empty.
        if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onResume") && SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0 && SplashActivity.adModelArrayList.get(0).VenuesActivity_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
            AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
        }
        if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onResume") && SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0 && SplashActivity.adModelArrayList.get(0).VenuesActivity_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
            AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.z1_venues_fragment);
        // Looked up before the config block because the click listener below is attached whether
        // or not any ad config exists.
        this.btn_qureka1 = findViewById(R.id.btn_qureka1);
        if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0) {
            if (SplashActivity.adModelArrayList.get(0).VenuesActivity_ON_OFF_InterAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(this).loadInterstitialAd(this);
                AppManage.getInstance(this).ShowInterstitialAdsOnCreate(this);
            }
            if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onCreate") && SplashActivity.adModelArrayList.get(0).VenuesActivity_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
            }
            if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onCreate") && SplashActivity.adModelArrayList.get(0).VenuesActivity_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
            }
            // Only "on" and "off", compared case-insensitively, change visibility; any other
            // value, or a missing config, leaves the button as the layout declares it.
            if (SplashActivity.adModelArrayList.get(0).check_qureka_btn.equalsIgnoreCase("on")) {
                this.btn_qureka1.setVisibility(View.VISIBLE);
            } else if (SplashActivity.adModelArrayList.get(0).check_qureka_btn.equalsIgnoreCase("off")) {
                this.btn_qureka1.setVisibility(View.GONE);
            }
        }
        this.btn_qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity_Venues.this.fun_qureka();
            }
        });
        setTitle("Venues");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // A fixed list of five entries, each with a drawable, names, country, year and capacity
        // text, given to VenuesAdapter once here.
        this.venues = new ArrayList<>();
        this.venues.add(new VenuesModel(R.drawable.stadium1_chinnaswamy, "Dubai Cricket Stadium", "Royal Challengers Bangalore", "UAE", "2009", "30,000"));
        this.venues.add(new VenuesModel(R.drawable.stadium2_wankhe, "Sheikh Zayed Cricket Stadium", "Mumbai Indians", "UAE", "2004", "20,000"));
        this.venues.add(new VenuesModel(R.drawable.stadium3_ma, "Sharjah Cricket Stadium", "Chennai Super Kings", "UAE", "1982", "17,000"));
        this.venues.add(new VenuesModel(R.drawable.stadium4_firozshah, "ICC Academy Cricket Grounds 1", "Delhi Capitals", "UAE", "2012", "35,000"));
        this.venues.add(new VenuesModel(R.drawable.stadium5_rajibgrande, "ICC Academy Cricket Grounds 2", "Sunrisers Hyderabad", "UAE", "2018", "25,000"));
        this.recyclerView = findViewById(R.id.veneusRecylerView);
        this.adapter = new VenuesAdapter(this, this.venues);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(this.adapter);
    }

    public void fun_qureka() {
        // With no ad config, get(0) throws; that and any failure to launch the tab are caught and
        // only printed, so the tap has no effect.
        try {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
            openCustomTab(this, builder.build(), Uri.parse(SplashActivity.adModelArrayList.get(0).qureka_url));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openCustomTab(Context context, CustomTabsIntent customTabsIntent, Uri uri) {
        // Pins the tab to the Chrome package; launchUrl is called with the activity
        // passed in by fun_qureka.
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.launchUrl(context, uri);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home item finishes directly, so it skips the AppManage close path used by
        // onBackPressed.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
