/*
 * Full-screen exit page that may show an interstitial and a banner, lists more apps in a
 * three-column grid, and sends the user onward or out. Ad switches come from the first AdModel in
 * SplashActivity.adModelArrayList and count as on only when the text is "on" in any case. The
 * "BannerAdLoadPlace" preference decides whether the banner is shown from onCreate or onResume.
 * The "StartMode" preference picks where the skip button goes, and "ExitType" picks where back
 * goes.
 */
package com.evtenix.livecrickettv.myAds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtenix.livecrickettv.R;
import com.evtenix.livecrickettv.activity.Activity_Main;
import com.pesonal.adsdk.AppManage;
import com.pesonal.adsdk.MoreApp_Data;

import java.util.List;

public class ExitActivity extends AppCompatActivity {
    private LinearLayout llSkip;
    private RecyclerView recyclerView;

    List<MoreApp_Data> exit_more_data;
    TextView tvTitle1;

    @Override
    protected void onResume() {
        super.onResume();

        // In "onResume" mode the banner is requested on every resume, not just the first one. The
        // size check guards get(0) just as in onCreate.
        if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onResume")) {
            if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0 &&
                    SplashActivity.adModelArrayList.get(0).getExitActivity_ON_OFF_BannerAds().equalsIgnoreCase("on")) {
                AppManage.getInstance(ExitActivity.this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);

            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_FULLSCREEN hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.z1_activity_exit);


        // With a null or empty list all ad calls are skipped, which keeps get(0) from failing;
        // initView still runs either way.
        if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0) {

            if (SplashActivity.adModelArrayList.get(0).getExitActivity_ON_OFF_InterAds().equalsIgnoreCase("on")) {
                // Loading and showing run back to back, and only when the exit interstitial switch
                // is on.
                AppManage.getInstance(ExitActivity.this).loadInterstitialAd(this);// load Ads
                AppManage.getInstance(ExitActivity.this).ShowInterstitialAdsOnCreate(this);// Show Ads
            }

            // In "onCreate" mode the banner is requested once per creation. Any other value,
            // including the "" default for a missing key, shows no banner here.
            if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onCreate")) {
                if (SplashActivity.adModelArrayList.get(0).getExitActivity_ON_OFF_BannerAds().equalsIgnoreCase("on")) {
                    AppManage.getInstance(ExitActivity.this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
                }
            }

        }


        initView();
    }

    private void showMoreApps() {

        // The grid is left without an adapter, and so stays empty, when there is no data or
        // AppManage.app_adShowStatus is 0.
        if (exit_more_data != null && !exit_more_data.isEmpty() && AppManage.app_adShowStatus != 0) {
            AdsAdapter adapter = new AdsAdapter(ExitActivity.this, exit_more_data);
            recyclerView.setAdapter(adapter);
        }

    }

    private void initView() {
        tvTitle1 = findViewById(R.id.tvTitle1);
        tvTitle1.setSelected(true);
        recyclerView = findViewById(R.id.rv);
        llSkip = findViewById(R.id.llSkip);

        // Three columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(ExitActivity.this, 3));

        exit_more_data = AppManage.getInstance(ExitActivity.this).get_EXITMoreAppData();
        showMoreApps();

        llSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both mode names are compared ignoring case. A missing key reads as "" and falls
                // through to Activity_Main. Each branch passes my_boolean_key=true and finishes
                // this screen, so back from the next screen does not return here.
                if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("SingleStart")) {

                    startActivity(new Intent(ExitActivity.this, TapToStartActivity.class).putExtra("my_boolean_key", true));
                    finish();
                } else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("DoubleStart")) {
                    startActivity(new Intent(ExitActivity.this, SkipActivity.class).putExtra("my_boolean_key", true));
                    finish();

                } else {
                    Intent mainIntent = new Intent(ExitActivity.this, Activity_Main.class).putExtra("my_boolean_key", true);
                    // The main screen opens without a transition animation.
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(mainIntent);
                    finish();
                }

            }
        });


    }

    @Override
    public void onBackPressed() {
        // super is not called, so this activity stays open under the new screen. With AutoDismiss,
        // AutoDiamissActivity's finishAffinity later closes it along with the rest of the task.
        if (AppManage.mysharedpreferences.getString("ExitType", "").equalsIgnoreCase("AutoDismiss")) {
            startActivity(new Intent(ExitActivity.this, AutoDiamissActivity.class));
        } else {
            startActivity(new Intent(ExitActivity.this, ThankyouActivity.class));
        }
    }
}
