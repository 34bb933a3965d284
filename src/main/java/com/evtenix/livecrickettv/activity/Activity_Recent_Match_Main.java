/*
 * Shows a list of finished matches fetched from a remote endpoint, and opens a match detail screen
 * when a row is tapped. Ads and the extra button are switched on or off by the first entry of
 * SplashActivity.adModelArrayList, and by stored preferences that say whether native and banner
 * ads load in onCreate or onResume. onCreate must run mInitResources before getAllMatches, because
 * the network callback appends to fistscore_dataMatches and sets the adapter on
 * fistscore_recycler. Each request builds a fresh Retrofit client from the configured base_url.
 * The row tap reads fistscore_dataMatches at the tapped position, so the list and the adapter must
 * stay in the same order.
 */
package com.evtenix.livecrickettv.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtenix.livecrickettv.R;
import com.evtenix.livecrickettv.adapter.MatchesResulAdapter;
import com.evtenix.livecrickettv.model.MatchResultModel;
import com.evtenix.livecrickettv.model.MatchResultModel.AllMatch;
import com.evtenix.livecrickettv.myAds.SplashActivity;
import com.evtenix.livecrickettv.utility.ApiCall;
import com.evtenix.livecrickettv.utility.RecyclerTouchListener;
import com.pesonal.adsdk.AppManage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Activity_Recent_Match_Main extends AppCompatActivity {

    /**
     * Position of the most recently tapped row, written by the row click listener.
     */
    int pos;

    private View view;
    /**
     * Set to 1 and 10 in onCreate, matching the first range requested from the server.
     */
    public int from, rangeTo;
    /**
     * Backing list for the adapter. Each successful response appends to it and nothing here clears
     * it, so repeated calls make it grow.
     */
    public ArrayList<AllMatch> fistscore_dataMatches;
    public MatchesResulAdapter fistscore_mAdapter;
    public RecyclerView fistscore_recycler;

    ImageView btn_qureka1;

    /**
     * Back navigation is handed to AppManage instead of calling super, so closing this screen goes
     * through the ad manager.
     */
    public void onBackPressed() {
        AppManage.getInstance(this).CloseActivityWithAds(this, "true");
    }

    /**
     * Ads load here only when the stored place preference equals "onResume". A missing preference
     * reads as "", which matches neither "onResume" nor "onCreate", so that ad type is then never
     * shown.
     */
    protected void onResume() {
        super.onResume();
        if ((AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "")).equalsIgnoreCase("onResume")) {
            if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0) {
                if (SplashActivity.adModelArrayList.get(0).RecentMatchActivity_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                    AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                }
            }
        }
        if ((AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "")).equalsIgnoreCase("onResume")) {
            if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0) {
                if (SplashActivity.adModelArrayList.get(0).RecentMatchActivity_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                    AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
                }
            }
        }
    }

    protected void onPause() {
        super.onPause();

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while this screen is in the foreground.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.z1_recent_match_activity);



        btn_qureka1 = findViewById(R.id.btn_qureka1);

        // With no ad config loaded, no ads are shown and btn_qureka1 keeps the visibility set in
        // the layout.
        if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0) {
            if (SplashActivity.adModelArrayList.get(0).RecentMatchActivity_ON_OFF_InterAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(this).loadInterstitialAd(this);
                AppManage.getInstance(this).ShowInterstitialAdsOnCreate(this);
            }
            if ((AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "")).equalsIgnoreCase("onCreate")) {
                if (SplashActivity.adModelArrayList.get(0).RecentMatchActivity_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                    AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                }
            }

            if ((AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "")).equalsIgnoreCase("onCreate")) {
                if (SplashActivity.adModelArrayList.get(0).RecentMatchActivity_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                    AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
                }
            }



            // Values other than "on" or "off" leave the button's visibility unchanged.
            if (SplashActivity.adModelArrayList.get(0).check_qureka_btn.equalsIgnoreCase("on")) {
                btn_qureka1.setVisibility(View.VISIBLE);
            } else if (SplashActivity.adModelArrayList.get(0).check_qureka_btn.equalsIgnoreCase("off")) {
                btn_qureka1.setVisibility(View.GONE);
            }
        }

        btn_qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fun_qureka();
            }
        });


        // The list and the RecyclerView must exist before the request is queued, because its
        // callback writes into both.
        mInitResources();
        this.from = 1;
        this.rangeTo = 10;
        // Requests the first page; the bounds are sent as the strings "1" and "10".
        getAllMatches(1, 10);
    }

    /**
     * Opens qureka_url from the first config entry in a custom tab with an accent-coloured
     * toolbar. If the config list is empty, get(0) throws, and the catch below only prints the
     * stack trace.
     */
    public void fun_qureka(){
        try {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

            builder.setToolbarColor(ContextCompat.getColor(this.getApplicationContext(), R.color.colorAccent));

            openCustomTab(this, builder.build(), Uri.parse(SplashActivity.adModelArrayList.get(0).qureka_url));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pins the tab intent to the package named here before launching, so the link opens only in
     * that app.
     */
    public static void openCustomTab(Context context, CustomTabsIntent customTabsIntent, Uri uri) {
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.launchUrl(context, uri);
    }


    private void mInitResources() {
        this.fistscore_dataMatches = new ArrayList<>();
        this.fistscore_recycler = findViewById(R.id.recyclerMatches);
        this.fistscore_recycler.setLayoutManager(new LinearLayoutManager(this));
        this.fistscore_recycler.setItemAnimator(new DefaultItemAnimator());
        // The tapped position indexes straight into fistscore_dataMatches, which works because the
        // adapter is built on that same list.
        this.fistscore_recycler.addOnItemTouchListener(new RecyclerTouchListener(this, this.fistscore_recycler, new RecyclerTouchListener.ClickListener() {
            public void onClick(View view, int position) {
                Activity_Recent_Match_Main.this.pos = position;
                Intent intent = new Intent(Activity_Recent_Match_Main.this, MatchDetailActivity.class);
                // Concatenating with "" turns the id into a String extra, whatever type getMatchId
                // returns.
                intent.putExtra("MatchId", "" + Activity_Recent_Match_Main.this.fistscore_dataMatches.get(position).getMatchId());
                intent.putExtra("MatchType", "Result");
                intent.putExtra("MatchT", Activity_Recent_Match_Main.this.fistscore_dataMatches.get(position).getMatchtype());
                intent.putExtra("Match", "" + Activity_Recent_Match_Main.this.fistscore_dataMatches.get(position).getTitle());
                Activity_Recent_Match_Main.this.startActivity(intent);
            }

            // Long presses do nothing.
            public void onLongClick(View view, int position) {
            }
        }));
    }


    /**
     * Returns true only when there is an active network that reports itself connected; otherwise
     * false.
     */
    public boolean isNetworkAvailable() {
        if (getApplicationContext() != null) {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                return true;
            }
        }
        return false;
    }

    public ApiCall mGetRetroObject(String BASE_URL) {
        return mSetRetroFitObject(BASE_URL).create(ApiCall.class);
    }

    /**
     * Builds a new client on every call, with 180-second connect and read timeouts and retry on
     * connection failure.
     */
    public Retrofit mSetRetroFitObject(String BASE_URL) {
        new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(180, TimeUnit.SECONDS);
        httpClient.readTimeout(180, TimeUnit.SECONDS);
        httpClient.retryOnConnectionFailure(true);
        return new Retrofit.Builder().baseUrl(BASE_URL).addConverterFactory(GsonConverterFactory.create()).client(httpClient.build()).build();
    }


    /**
     * Sends start and end as query parameters. When offline, or when no ad config is loaded, it
     * returns without a request or any message.
     */
    public void getAllMatches(final int start, int end) {

        try {
            if (isNetworkAvailable()) {
                HashMap<String, String> params = new HashMap<>();
                params.put("start", "" + start);
                params.put("end", "" + end);
                if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0) {
                    mGetRetroObject(SplashActivity.adModelArrayList.get(0).base_url).getAllMatchesResult(params).enqueue(new Callback<MatchResultModel>() {
                        public void onResponse(Call<MatchResultModel> call, Response<MatchResultModel> response) {
                            try {
                                // Only HTTP 200 is handled; any other status code leaves the list
                                // and the screen unchanged.
                                if (response.code() == 200) {
                                    // Non-empty results are appended one by one. The adapter is
                                    // then recreated around the whole list with the configured
                                    // team_url, and the view scrolls to start. For example, start
                                    // 1 with ten rows scrolls to the second row.
                                    if (response.body().getAllMatch().size() > 0) {
                                        for (int i = 0; i < response.body().getAllMatch().size(); i++) {
                                            Activity_Recent_Match_Main.this.fistscore_dataMatches.add(response.body().getAllMatch().get(i));
                                        }
                                        Log.e(" dataMatches ", "" + Activity_Recent_Match_Main.this.fistscore_dataMatches.size());
                                        Activity_Recent_Match_Main.this.fistscore_mAdapter = new MatchesResulAdapter(Activity_Recent_Match_Main.this.getApplicationContext(), Activity_Recent_Match_Main.this.fistscore_dataMatches, SplashActivity.adModelArrayList.get(0).team_url);
                                        Activity_Recent_Match_Main.this.fistscore_recycler.setAdapter(Activity_Recent_Match_Main.this.fistscore_mAdapter);
                                        Activity_Recent_Match_Main.this.fistscore_recycler.smoothScrollToPosition(start);
                                        Activity_Recent_Match_Main.this.fistscore_mAdapter.notifyDataSetChanged();
                                    }
                                    // Runs for every 200 response, including an empty one; any
                                    // exception it throws is caught below.
                                    Activity_Recent_Match_Main.this.fistscore_mAdapter.notifyDataSetChanged();

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Failures are only logged, so the list keeps whatever it already held.
                        public void onFailure(Call<MatchResultModel> call, Throwable t) {
                            Log.e("onFailure ", "" + t.getMessage());
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a View parameter so a layout can bind it as a click handler; it shares the ad-aware
     * back behaviour.
     */
    public void back(View view) {
        onBackPressed();
    }
}
