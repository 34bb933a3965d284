/*
 * Lists past seasons and their winners from two arrays in code. Interstitial, native and banner
 * ads are switched by the first settings row from the splash screen. onCreate places the ads whose
 * load place is onCreate, binds the back arrow and attaches a WinnerAdapter; onResume places the
 * ads whose load place is onResume. WinnerAdapter takes its row count from seasons alone, so
 * winners must be at least as long as seasons.
 */
package com.evtenix.livecrickettv.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evtenix.livecrickettv.R;
import com.evtenix.livecrickettv.myAds.SplashActivity;
import com.pesonal.adsdk.AppManage;

/**
 * Past winners, one row per season; the list is fixed in code.
 */
public class Activity_Winner_List extends AppCompatActivity {
    ListView listView;

    // Same index in both arrays: the season and its winner, in display order.
    String[] seasons = {"2020", "2019", "2018", "2017", "2016", "2015", "2014", "2013", "2012", "2011", "2010", "2009", "2008"};
    /**
     * Thirteen entries, as in seasons; a shorter array would throw in getView for the last rows.
     */
    String[] winners = {"Mumbai Indians", "Mumbai Indians", "Chennai Super Kings", "Mumbai Indians", "Sunrisers Hyderabad", "Mumbai Indians", "Kolkata Knight Riders", "Mumbai Indians", "Kolkata Knight Riders", "Chennai Super Kings", "Chennai Super Kings", "Deccan Chargers", "Rajasthan Royals"};

    @Override
    public void onBackPressed() {
        // Back goes through AppManage's close call instead of super.onBackPressed, for the key and
        // the header arrow alike.
        AppManage.getInstance(this).CloseActivityWithAds(this, "true");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A given NativeAdLoadPlace value matches only one of onCreate and onResume, so the native
        // ad is never placed in both.
        if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onResume") && SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0 && SplashActivity.adModelArrayList.get(0).WinnerListActivity_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
            AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
        }
        // The null and size checks repeat here because onResume is not inside onCreate's guard.
        if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onResume") && SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0 && SplashActivity.adModelArrayList.get(0).WinnerListActivity_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
            AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.z1_winner_list_activity);
        // With no settings row there are no ads, but the list still shows because it needs no
        // network.
        if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0) {
            if (SplashActivity.adModelArrayList.get(0).WinnerListActivity_ON_OFF_InterAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(this).loadInterstitialAd(this);
                // Loaded, then shown at once, on each creation of this screen.
                AppManage.getInstance(this).ShowInterstitialAdsOnCreate(this);
            }
            if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onCreate") && SplashActivity.adModelArrayList.get(0).WinnerListActivity_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
            }
            if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onCreate") && SplashActivity.adModelArrayList.get(0).WinnerListActivity_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
            }
        }
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        this.listView = findViewById(R.id.listwinner);
        // The adapter is built from this activity, which getView also casts back to get its layout
        // inflater.
        this.listView.setAdapter(new WinnerAdapter(this));
    }

    /**
     * Rows are bound by position from the two arrays.
     */
    public class WinnerAdapter extends ArrayAdapter<String> {
        private Context context;

        /**
         * ArrayAdapter gets seasons as its data, which makes getCount 13; winners is read directly
         * by position.
         */
        public WinnerAdapter(Context context) {
            super(context, R.layout.z1_winner_item, seasons);
            this.context = context;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                // Only new rows are inflated; a recycled row is reused as is. Each bind looks the
                // two text views up again, since no holder is kept.
                view = ((Activity) this.context).getLayoutInflater().inflate(R.layout.z1_winner_item, parent, false);
            }
            ((TextView) view.findViewById(R.id.tvseason)).setText(seasons[position]);
            ((TextView) view.findViewById(R.id.tvwinner)).setText(winners[position]);
            return view;
        }
    }
}
