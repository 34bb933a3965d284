/*
 * Shows a fixed list of records in a RecyclerView, with interstitial, native and banner ads each
 * switched by the first settings row that the splash screen loads. onCreate places the ads whose
 * load place is onCreate, binds the back arrow, builds the list and attaches RecordsPreviewAdapter
 * with a vertical LinearLayoutManager. onResume places the native and banner ads whose load place
 * is onResume. Nothing is fetched, so the list is complete as soon as onCreate ends.
 */
package com.evtenix.livecrickettv.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtenix.livecrickettv.R;
import com.evtenix.livecrickettv.adapter.RecordsPreviewAdapter;
import com.evtenix.livecrickettv.model.Records_Previews_M;
import com.evtenix.livecrickettv.myAds.SplashActivity;
import com.pesonal.adsdk.AppManage;

import java.util.ArrayList;
import java.util.List;

/**
 * Top records, a fixed list in code shown through RecordsPreviewAdapter.
 */
public class Activity_Records_Match extends AppCompatActivity {
    RecordsPreviewAdapter adapter;
    RecyclerView recyclerView;
    /**
     * Filled only in onCreate with nine entries and handed to the adapter.
     */
    List<Records_Previews_M> records;

    @Override
    public void onBackPressed() {
        // Back goes through AppManage's close call rather than super.onBackPressed, for both the
        // key and the header arrow.
        AppManage.getInstance(this).CloseActivityWithAds(this, "true");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each ad checks its load place on its own. With NativeAdLoadPlace set to onResume and
        // BannerAdLoadPlace set to onCreate, the native ad is placed on every resume and the
        // banner only once, at creation.
        if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onResume") && SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0 && SplashActivity.adModelArrayList.get(0).RecordsMatchActivity_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
            AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
        }
        // The null and size checks are repeated here because onResume runs outside the guard that
        // wraps the onCreate branches.
        if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onResume") && SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0 && SplashActivity.adModelArrayList.get(0).RecordsMatchActivity_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
            AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.z1_records_match_activity);
        // With no settings row, no ad is requested, but the records still show.
        if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0) {
            if (SplashActivity.adModelArrayList.get(0).RecordsMatchActivity_ON_OFF_InterAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(this).loadInterstitialAd(this);
                // Load is called before show, every time this screen is created.
                AppManage.getInstance(this).ShowInterstitialAdsOnCreate(this);
            }
            if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onCreate") && SplashActivity.adModelArrayList.get(0).RecordsMatchActivity_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
            }
            if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onCreate") && SplashActivity.adModelArrayList.get(0).RecordsMatchActivity_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
            }
        }
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header arrow takes the same path as the Back key.
                onBackPressed();
            }
        });
        // The record list is fixed in code; order here is display order.
        this.records = new ArrayList<>();
        this.records.add(new Records_Previews_M("Virat Kohli", "Most runs: 5878"));
        this.records.add(new Records_Previews_M("Lasith Malinga", "Most wickets: 170"));
        this.records.add(new Records_Previews_M("Chris Gayle", "Highest score: 175*"));
        this.records.add(new Records_Previews_M("Alzarri Joseph", "Best bowling: 6/12"));
        this.records.add(new Records_Previews_M("Chris Gayle", "Most sixes: 349"));
        this.records.add(new Records_Previews_M("Shikhar Dhawan", "Most fours: 591"));
        this.records.add(new Records_Previews_M("Chris Gayle", "Most hundreds: 6"));
        this.records.add(new Records_Previews_M("David Warner", "Most fifties: 48"));
        this.records.add(new Records_Previews_M("MS Dhoni", "Most matches: 204"));
        this.recyclerView = findViewById(R.id.recyclerRecords);
        this.adapter = new RecordsPreviewAdapter(this, this.records);
        // The layout manager is set before the adapter, because a RecyclerView without one lays
        // out no rows.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(this.adapter);
    }
}
