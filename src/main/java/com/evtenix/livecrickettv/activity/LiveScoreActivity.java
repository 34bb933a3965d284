/*
 * Shows a list of current cricket matches that refreshes itself, and opens a detail screen for the
 * match that is tapped. While the screen is visible, a single-thread scheduler calls getAllMatches
 * once a second. Each call builds a Retrofit client on the configured base_url, fetches the
 * matches, refills fistscore_dataMatches in place and refreshes the adapter, copying ground footer
 * fields into shared preferences along the way. The adapter and the tap handler share that list;
 * the tap handler turns the tapped entry's title into a short match name passed as an extra. Ads
 * and the extra button follow the first entry of SplashActivity.adModelArrayList.
 */
package com.evtenix.livecrickettv.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtenix.livecrickettv.MyApplication;
import com.evtenix.livecrickettv.R;
import com.evtenix.livecrickettv.adapter.MultipleMatchAdapter;
import com.evtenix.livecrickettv.model.Jsondata;
import com.evtenix.livecrickettv.model.MainJsonData;
import com.evtenix.livecrickettv.model.MultimatchPojo;
import com.evtenix.livecrickettv.myAds.SplashActivity;
import com.evtenix.livecrickettv.utility.ApiCall;
import com.evtenix.livecrickettv.utility.RecyclerTouchListener;
import com.google.gson.Gson;
import com.pesonal.adsdk.AppManage;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LiveScoreActivity extends AppCompatActivity

{
    /**
     * Raised by one on each scheduler tick, so it counts seconds of polling; stopTimer does not
     * reset it.
     */
    public int mAdOneTimer = 0;
    public SharedPreferences fistscore_mPrefrences;
    /**
     * Null whenever polling is stopped; mCallApi uses that null to decide whether to start a
     * scheduler, so stopTimer must set it back to null.
     */
    private ScheduledExecutorService vmScheduler;
    private ScheduledFuture<?> fistscore_mScheduledFuture;
    private Dialog adprogress;
    private int admobinter;
    private TextView dialogtxt;
    private RecyclerView fistscore_recycler;
    /**
     * Backing list handed to the adapter and read by position in the tap handler; getAllMatches
     * clears and refills this same object, so the list given to the adapter is never replaced.
     */
    public ArrayList<MultimatchPojo> fistscore_dataMatches;
    public MultipleMatchAdapter fistscore_mAdapter;
    private Retrofit retrofit;
    private ProgressDialog mProgressDialog;
    int pos;
    ImageView btn_qureka1;



    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called, so closing the screen is left to
        // AppManage.CloseActivityWithAds.
        AppManage.getInstance(LiveScoreActivity.this).CloseActivityWithAds(this, String.valueOf(true));
    }
    /**
     * Stops the pull-to-refresh spinner; a null layout or one that is not refreshing is left
     * untouched.
     */
    public void hideProgress(final SwipeRefreshLayout swipeRefreshFeed) {
        if (swipeRefreshFeed != null && swipeRefreshFeed.isRefreshing()) {
            swipeRefreshFeed.setRefreshing(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts polling after onStop; on the first resume after onCreate the scheduler already
        // exists, so this call does nothing.
        mCallApi();
        // Native and banner ads load here only when their configured place is "onResume", and
        // onCreate handles the "onCreate" place, so each ad loads in at most one of the two
        // callbacks.
        if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace","").equalsIgnoreCase("onResume")) {
            if (SplashActivity.adModelArrayList != null &&
                    SplashActivity.adModelArrayList.size() > 0 &&
                    SplashActivity.adModelArrayList.get(0).LiveScoreActivity_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(LiveScoreActivity.this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
            }
        }
        if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace","").equalsIgnoreCase("onResume")) {
            if (SplashActivity.adModelArrayList != null &&
                    SplashActivity.adModelArrayList.size() > 0 &&
                    SplashActivity.adModelArrayList.get(0).LiveScoreActivity_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(LiveScoreActivity.this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.z1_activity_live_score);
        btn_qureka1 = findViewById(R.id.btn_qureka1);
        // All ad and button setup needs the remote config list to have a first entry; with a null
        // or empty list the screen shows no ads and leaves the button as laid out.
        if (SplashActivity.adModelArrayList != null  &&
                SplashActivity.adModelArrayList.size() > 0) {
            // When this screen's inter flag is "on", the interstitial is loaded and then asked to
            // show during creation.
            if(SplashActivity.adModelArrayList.get(0).LiveScoreActivity_ON_OFF_InterAds.equalsIgnoreCase("on")){
                AppManage.getInstance(this).loadInterstitialAd(LiveScoreActivity.this);
                AppManage.getInstance(this).ShowInterstitialAdsOnCreate(LiveScoreActivity.this);
            }
            if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace","").equalsIgnoreCase("onCreate")) {
                if (SplashActivity.adModelArrayList.get(0).LiveScoreActivity_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                    AppManage.getInstance(LiveScoreActivity.this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                }
            }
            if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace","").equalsIgnoreCase("onCreate")) {
                if (SplashActivity.adModelArrayList.get(0).LiveScoreActivity_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                    AppManage.getInstance(LiveScoreActivity.this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
                }
            }


            // Values other than "on" or "off" leave the button's visibility as set in the layout.
            if(SplashActivity.adModelArrayList.get(0).check_qureka_btn.equalsIgnoreCase("on")) {
                btn_qureka1.setVisibility(View.VISIBLE);
            }else if (SplashActivity.adModelArrayList.get(0).check_qureka_btn.equalsIgnoreCase("off")){
                btn_qureka1.setVisibility(View.GONE);

            }

        }

        // Preferences must be set before polling starts, since mSetSharedData returns early while
        // this is null.
        fistscore_mPrefrences = MyApplication.getInstance().getPrefrences();
        mInitResources();
        mCallApi();
    }

    private void mInitResources() {
        fistscore_dataMatches = new ArrayList<>();

        fistscore_recycler = findViewById(R.id.recyclerMatches);
        if (SplashActivity.adModelArrayList != null  &&
                SplashActivity.adModelArrayList.size() > 0) {

            // The adapter also receives team_url from the config; without a config entry no
            // adapter is set and the list shows nothing.
            fistscore_mAdapter = new MultipleMatchAdapter(LiveScoreActivity.this, fistscore_dataMatches, SplashActivity.adModelArrayList.get(0).team_url);

            fistscore_recycler.setAdapter(fistscore_mAdapter);
        }
        fistscore_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        fistscore_recycler.setItemAnimator(new DefaultItemAnimator());
        fistscore_recycler.setItemAnimator(new DefaultItemAnimator());
        // Taps are detected with RecyclerTouchListener and indexed into fistscore_dataMatches, so
        // the list must match what the adapter shows at that position.
        fistscore_recycler.addOnItemTouchListener(new RecyclerTouchListener(LiveScoreActivity.this, fistscore_recycler, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Any failure while building the extras, such as a title that cannot be cut, is
                // swallowed by the catch below and the tap does nothing.
                try{
                    Intent intent = new Intent(LiveScoreActivity.this, MatchDetailActivity.class);
                    // The id is turned into a string with "" +, so the extra is always a non-null
                    // String.
                    intent.putExtra("MatchId", ""+fistscore_dataMatches.get(position).getMatchid());
                    MultimatchPojo mData = fistscore_dataMatches.get(position);
                    // An entry with non-empty jsondata is treated as live: its embedded JSON is
                    // parsed with Gson and the inner title becomes the match name; empty jsondata
                    // marks a result that uses the entry's own title.
                    if (mData.getJsondata().length() > 0) {
                        MainJsonData data = new Gson().fromJson(mData.getJsondata(),
                                MainJsonData.class);
                        if (data != null) {
                            Jsondata scoreData = data.getJsondata();
                            String Match;
                            // Example: "Ind vs Aus 2nd Match | ..." gives "Ind vs Aus 2nd " up to
                            // the first "Match"; the trailing space is trimmed by
                            // MatchDetailActivity.
                            if (scoreData.getTitle().contains("Match")) {
                                Match = scoreData.getTitle().substring(0, scoreData.getTitle().indexOf("Match"));
                            }else if (scoreData.getTitle().substring(0, scoreData.getTitle().indexOf("|")).contains("C.RR")){
                                String[] scoreParts = scoreData.getTitle().substring(0, scoreData.getTitle().indexOf("|")).split("C.RR");
                                Match = ""+scoreParts[0].substring(0, scoreParts[0].length()-1);
                            }
                            else {
                                Match = "" + scoreData.getTitle().substring(0, scoreData.getTitle().indexOf("|"));
                            }
                            intent.putExtra("Match",Match);
                            intent.putExtra("MatchType", "Live");
                        }else {
                            // Gson returns null when the embedded text is only a JSON null, so the
                            // entry is shown as a result.
                            intent.putExtra("MatchType", "Result");
                            intent.putExtra("Match",fistscore_dataMatches.get(position).getTitle());
                        }

                    }else {
                        intent.putExtra("MatchType", "Result");
                        intent.putExtra("Match",fistscore_dataMatches.get(position).getTitle());
                    }


                    // MatchDetailActivity compares this text with "Test" to pick the playing XI
                    // fragment.
                    intent.putExtra("MatchT", ""+fistscore_dataMatches.get(position).getMatchtype());
                    startActivity(intent);


                }catch (Exception e){

                }

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }


    private void mCallApi() {

        try {

            // onCreate and the following onResume both call this; the null check lets only the
            // first call create a scheduler.
            if (vmScheduler == null) {
                vmScheduler = Executors.newSingleThreadScheduledExecutor();
                // Runs the first fetch at once and then every second on one background thread;
                // each tick enqueues a new request without waiting for earlier ones, and each
                // request may wait up to 180 seconds.
                fistscore_mScheduledFuture = vmScheduler.scheduleAtFixedRate
                        (new Runnable() {
                            @Override
                            public void run() {
                                // BackGround work here
                                mAdOneTimer++;
                                getAllMatches();
                            }
                        }, 0, 1, TimeUnit.SECONDS);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the restart in onResume, so polling runs only from onResume until onStop.
        stopTimer();

    }

    private void stopTimer() {
        if (vmScheduler != null) {
            // cancel(true) interrupts a tick in progress, shutdownNow stops the thread, and the
            // null lets the next mCallApi start a fresh scheduler.
            fistscore_mScheduledFuture.cancel(true);
            vmScheduler.shutdownNow();
            vmScheduler = null;
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) LiveScoreActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True when an active network exists and reports isConnected; it does not test reaching
        // the server.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    /**
     * Builds a new OkHttp client and Retrofit instance on every call and stores it in the retrofit
     * field; link must be a valid base URL ending in "/" or Retrofit.Builder.baseUrl throws.
     */
    public Retrofit mSetRetroFitObject(String link) {
        final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder okhttpClientBuilder = new OkHttpClient.Builder();
        okhttpClientBuilder.connectTimeout(180, TimeUnit.SECONDS);
        okhttpClientBuilder.readTimeout(180, TimeUnit.SECONDS);
        okhttpClientBuilder.retryOnConnectionFailure(true);
        retrofit = new Retrofit.Builder()
                .baseUrl(link)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okhttpClientBuilder.build())
                .build();


        return retrofit;
    }

    public ApiCall mGetRetroObject(String link) {
        return mSetRetroFitObject(link).create(ApiCall.class);
    }
    public void getAllMatches() {


        try {
            // Offline or without a config entry the tick does nothing and the list keeps its last
            // contents.
            if (isNetworkAvailable()) {
                if (SplashActivity.adModelArrayList != null  &&
                        SplashActivity.adModelArrayList.size() > 0) {
                    Call<ArrayList<MultimatchPojo>> call = mGetRetroObject(SplashActivity.adModelArrayList.get(0).base_url).getAllLiveMatchs();
                    // Retrofit delivers onResponse and onFailure on the Android main thread, so
                    // the list and adapter are updated there.
                    call.enqueue(new Callback<ArrayList<MultimatchPojo>>() {
                        @Override
                        public void onResponse(Call<ArrayList<MultimatchPojo>> call, Response<ArrayList<MultimatchPojo>> response) {
                            try {
                                // Only status 200 replaces the list; other codes keep the previous
                                // matches. Clearing first makes entries gone from the server
                                // disappear.
                                if (response.code() == 200) {
                                    fistscore_dataMatches.clear();
                                    for(int i =0; i < response.body().size(); i++){
                                        if (response.body().get(i).getJsondata().length() > 0) {
                                            MainJsonData data = new Gson().fromJson(response.body().get(i).getJsondata(), MainJsonData.class);
                                            if (data != null) {
                                                Jsondata scoreData = data.getJsondata();
                                                // Footer fields from every live entry are written in
                                                // order, so with several entries the last non-empty
                                                // value for each key is kept.
                                                if (!TextUtils.isEmpty(scoreData.getGroundfooter())) {
                                                    mSetSharedData("starMainfooter", scoreData.getGroundfooter().trim());
                                                }

                                                if (!TextUtils.isEmpty(scoreData.getGroundfooterurl())) {
                                                    mSetSharedData("starMainfooterurl", scoreData.getGroundfooterurl().trim());
                                                }
                                                if (!TextUtils.isEmpty(scoreData.getGroundredirect())) {
                                                    // Unlike the two values above, the redirect is
                                                    // stored untrimmed.
                                                    mSetSharedData("starMainfooterredirect", scoreData.getGroundredirect());
                                                }
                                            }
                                        }
                                        // Each entry is added whether or not its jsondata parsed,
                                        // so the list keeps the response order.
                                        fistscore_dataMatches.add(response.body().get(i));
                                    }
                                    fistscore_mAdapter.notifyDataSetChanged();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<ArrayList<MultimatchPojo>> call, Throwable t) {
                            // A failed request is only logged; the next tick tries again.
                            Log.e("onFailure ", t.getMessage() + "");
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes value under key only when the stored value is empty or differs, so repeated ticks
     * with the same footer cause no write; returns silently if preferences are not yet set.
     */
    public void mSetSharedData(String key, String value) {
        if (fistscore_mPrefrences == null) {
            return;
        }
        if (TextUtils.isEmpty(fistscore_mPrefrences.getString(key, ""))) {
            SharedPreferences.Editor editor = fistscore_mPrefrences.edit();
            editor.putString(key, value);
            editor.apply();
        } else {
            if (!fistscore_mPrefrences.getString(key, "").equals(value)) {
                SharedPreferences.Editor editor = fistscore_mPrefrences.edit();
                editor.putString(key, value);
                editor.apply();
            }
        }

    }
}
