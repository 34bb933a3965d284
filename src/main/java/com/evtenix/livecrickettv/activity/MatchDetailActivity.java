/*
 * Shows one match in tabs chosen from a bottom navigation bar, each tab a fragment placed in
 * main_container. onCreate reads the extras set by the list screen: Match becomes the toolbar
 * title, MatchType decides the first tab, and MatchT decides which playing XI fragment is used.
 * Live matches open on the live line tab; other matches lose that tab and open on playing XI. The
 * match id is kept in a public static field, readable without a reference to this activity.
 */
package com.evtenix.livecrickettv.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.evtenix.livecrickettv.R;
import com.evtenix.livecrickettv.fragment.LivelineFragment;
import com.evtenix.livecrickettv.fragment.MatchOddsFragment;
import com.evtenix.livecrickettv.fragment.MatchStatsFragment;
import com.evtenix.livecrickettv.fragment.PlayingXiFragment;
import com.evtenix.livecrickettv.fragment.TestPlayingXiFragment;
import com.evtenix.livecrickettv.myAds.SplashActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pesonal.adsdk.AppManage;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public class MatchDetailActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    private BottomNavigationView fistscore_bNavigationView;

    /**
     * Static, so it holds the id from the most recently created detail screen for the whole
     * process; opening another match overwrites it.
     */
    public static String fistscore_MatchId;
    private String fistscore_MatchBetn, fistscore_MatchType, fistscore_MatchT;
    private ScheduledFuture<?> mScheduledFuture;
    private ScheduledExecutorService fistscore_mScheduler;
    /**
     * Holds the menu item id of the selected tab, not a position; it starts at 0 and is set only
     * in onNavigationItemSelected.
     */
    public int currentTabIndex = 0;

    @Override
    public void onBackPressed() {
        // super is not called, so AppManage decides how the screen closes.
        AppManage.getInstance(MatchDetailActivity.this).CloseActivityWithAds(this,String.valueOf(true));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the banner loads on resume, and only when its configured place is "onResume";
        // onCreate covers the "onCreate" place.
        if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace","").equalsIgnoreCase("onResume")) {
            if (SplashActivity.adModelArrayList != null &&
                    SplashActivity.adModelArrayList.size() > 0 &&
                    SplashActivity.adModelArrayList.get(0).MatchDetailActivity_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(MatchDetailActivity.this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.z1_activity_match_detail);
        // Keeps the display on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (SplashActivity.adModelArrayList != null  &&
                SplashActivity.adModelArrayList.size() > 0) {
            if (SplashActivity.adModelArrayList.get(0).MatchDetailActivity_ON_OFF_InterAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(this).loadInterstitialAd(MatchDetailActivity.this);
                AppManage.getInstance(this).ShowInterstitialAdsOnCreate(MatchDetailActivity.this);
            }
            if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace","").equalsIgnoreCase("onCreate")) {
                if (SplashActivity.adModelArrayList.get(0).MatchDetailActivity_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                    AppManage.getInstance(MatchDetailActivity.this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
                }
            }
        }

        // mInitResources dereferences Match and MatchType, so these extras must be present;
        // LiveScoreActivity always puts both.
        fistscore_MatchId = getIntent().getStringExtra("MatchId");
        fistscore_MatchBetn = getIntent().getStringExtra("Match");
        fistscore_MatchType = getIntent().getStringExtra("MatchType");
        fistscore_MatchT = getIntent().getStringExtra("MatchT");
        mInitResources();
    }



    private void mInitResources() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.back));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow finishes directly, bypassing the AppManage handling in
                // onBackPressed.
                finish();
            }
        });
        TextView title = findViewById(R.id.title);

        title.setText(fistscore_MatchBetn.trim());
        fistscore_bNavigationView = findViewById(R.id.bottom_navigation);
        fistscore_bNavigationView.setOnNavigationItemSelectedListener(this);


        // Case-sensitive compare: only the exact string "Live" opens the live line tab; anything
        // else is treated as a result.
        if (fistscore_MatchType.equals("Live")){
           loadFragment(new LivelineFragment(), "LivelineFragment");

        }else {


            // Result matches have no live line, so that tab is removed before the first fragment
            // is shown; the Playing XI tab's handler picks the fragment for the match type.
            fistscore_bNavigationView.getMenu().removeItem(R.id.navigation_home);
            onNavigationItemSelected(fistscore_bNavigationView.getMenu().findItem(R.id.navigation_playing11));
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (fistscore_mScheduler != null) {
            mScheduledFuture.cancel(true);
            fistscore_mScheduler = null;
        }
    }



    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment fragment = null;
        String fragment_tag = null;
        // Each handled tab records its id in currentTabIndex and creates a fresh fragment; an
        // unlisted id leaves fragment null.
        switch (item.getItemId()) {
            case R.id.navigation_playing11:
                currentTabIndex = item.getItemId();
                // Only the exact string "Test" selects the Test playing XI fragment; any other
                // value gets the standard one.
                if (fistscore_MatchT.equals("Test")) {
                    fragment = new TestPlayingXiFragment();
                    fragment_tag = "TestPlayingXiFragment";

                }else {
                    fragment = new PlayingXiFragment();
                    fragment_tag = "PlayingXiFragment";

                }

                break;
            case R.id.navigation_home:
                currentTabIndex = item.getItemId();
                fragment = new LivelineFragment();
                fragment_tag = "LivelineFragment";
                break;
            case R.id.navigation_stats:
                currentTabIndex = item.getItemId();
                fragment = new MatchStatsFragment();
                fragment_tag = "StatFragment";
                break;
            case R.id.navigation_odds:
                currentTabIndex = item.getItemId();
                fragment = new MatchOddsFragment();
                fragment_tag = "OddsFragment";
                break;


        }

        // The result goes back to BottomNavigationView: false for an unhandled id, which leaves
        // that item unselected.
        return loadFragment(fragment, fragment_tag);
    }

    /**
     * Replaces whatever fragment is in main_container, so one tab's fragment is attached at a
     * time, and the tag lets it be found by name. commit is asynchronous, so the swap happens
     * after this returns.
     */
    private boolean loadFragment(Fragment fragment, String fragment_tag) {
        if (fragment == null) {
            return false;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, fragment, fragment_tag).commit();

        return true;
    }


}
