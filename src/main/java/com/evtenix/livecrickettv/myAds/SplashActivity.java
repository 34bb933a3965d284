/*
 * Acts as the launch screen: it passes the installed version code to the inherited ADSinit and
 * reacts to the listener callbacks it receives. onGetExtradata parses the JSON payload into one
 * AdModel held in the static adModelArrayList, which this class and TapToStartActivity read at
 * index 0 for per-screen ad switches and URLs. onSuccess picks the next screen from the StartMode
 * preference, then from the model's privacy switch and a local first-time flag, and finishes the
 * splash. onUpdate and onRedirect show a non-cancelable dialog whose button opens the given link,
 * and onReload restarts this activity.
 */
package com.evtenix.livecrickettv.myAds;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evtenix.livecrickettv.R;
import com.evtenix.livecrickettv.activity.Activity_Main;
import com.pesonal.adsdk.ADS_SplashActivity;
import com.pesonal.adsdk.AppManage;
import com.pesonal.adsdk.getDataListner;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends ADS_SplashActivity {

    /**
     * Static, so the list lives for the whole process and other activities read it directly. It
     * holds at most one model because onGetExtradata clears it before adding. It stays empty until
     * that callback parses successfully, so every reader checks the size before calling get(0).
     */
    public static ArrayList<AdModel> adModelArrayList = new ArrayList<>();

    /**
     * Returns true until something stores false under privacyPolicy in privacy_pref. Because the
     * default is true, a fresh install counts as a first launch. Nothing in this class writes the
     * key.
     */
    public boolean isPrivacyPolicyFirstTime() {
        SharedPreferences prefs_privacy = getSharedPreferences("privacy_pref", Context.MODE_PRIVATE);
        return prefs_privacy.getBoolean("privacyPolicy", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake and hides the status bar while the splash waits for the SDK
        // callback.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.z1_activity_splash);

        // Marks the splash load as in progress; onSuccess sets StrClosed before it leaves this
        // screen.
        AppManage.Strcheckad = "StrOpen";
        // getCurrentVersionCode supplies the installed versionCode, or 0 if the lookup fails.
        // Navigation happens only inside the listener callbacks below, never directly in onCreate.
        ADSinit(SplashActivity.this, getCurrentVersionCode(), new getDataListner() {
            @Override
            public void onSuccess() {
                AppManage.Strcheckad = "StrClosed";
                // StartMode is read from the SDK's shared preferences. A missing key yields an
                // empty string, which matches neither mode and falls through to the privacy
                // branch. The comparison ignores case, so "singlestart" also selects
                // TapToStartActivity.
                if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("SingleStart")) {
                    // my_boolean_key false marks an arrival straight from the splash.
                    // TapToStartActivity shows its on-create interstitial only when this extra is
                    // true.
                    startActivity(new Intent(SplashActivity.this, TapToStartActivity.class).putExtra("my_boolean_key", false));
                    // Finishing removes the splash from the back stack, so pressing back on the
                    // next screen does not return here.
                    finish();
                } else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("DoubleStart")) {
                    startActivity(new Intent(SplashActivity.this, SkipActivity.class).putExtra("my_boolean_key", false));
                    finish();
                } else {
                    // When a model exists, its privacy switch decides the route. When the list is
                    // empty (for example, after a failed parse), the privacy screen is still
                    // offered on a first launch.
                    if (adModelArrayList != null && adModelArrayList.size() > 0) {
                        // Only "on", in any letter case, enables the privacy screen. Any other
                        // value, such as "off", goes straight to Activity_Main even on a first
                        // launch.
                        if (adModelArrayList.get(0).PrivacyPolicyActivity_ON_OFF.equalsIgnoreCase("on")) {
                            if (isPrivacyPolicyFirstTime()) {
                                startActivity(new Intent(SplashActivity.this, PrivacyPolicyActivity.class).putExtra("my_boolean_key", false));
                                finish();
                            } else {
                                startActivity(new Intent(SplashActivity.this, Activity_Main.class).putExtra("my_boolean_key", false));
                                finish();
                            }
                        } else {
                            startActivity(new Intent(SplashActivity.this, Activity_Main.class).putExtra("my_boolean_key", false));
                            finish();
                        }
                    } else {
                        // Fallback without a model: the first-time flag alone decides between the
                        // privacy screen and Activity_Main.
                        if (isPrivacyPolicyFirstTime()) {
                            startActivity(new Intent(SplashActivity.this, PrivacyPolicyActivity.class).putExtra("my_boolean_key", false));
                            finish();
                        } else {
                            startActivity(new Intent(SplashActivity.this, Activity_Main.class).putExtra("my_boolean_key", false));
                            finish();
                        }
                    }
                }
            }

            @Override
            public void onUpdate(String site) {
                Log.e("my_log", "onUpdate: " + site);
                // site is passed unchanged to the dialog; its button later hands it to Uri.parse.
                showUpdateDialog(site);
            }

            @Override
            public void onRedirect(String site) {
                Log.e("my_log", "onRedirect: " + site);
                showRedirectDialog(site);
            }

            @Override
            public void onReload() {
                // Starts a new instance of this activity and finishes the current one, so onCreate
                // and ADSinit run again from the beginning.
                startActivity(new Intent(SplashActivity.this, SplashActivity.class));
                finish();
            }

            @Override
            public void onGetExtradata(JSONObject jsonObject) {
                Log.e("my_log", "ongetExtradata: " + jsonObject.toString());

                // Each key is read with getString, which throws JSONException if the key is
                // missing. The catch then skips the whole model, so the clear() below never runs
                // and any earlier model stays in the list. One absent key therefore discards every
                // switch in this payload.
                try {
                    // Values are kept as raw strings. Screens compare them with
                    // equalsIgnoreCase("on"), so any other text counts as off.
                    String PrivacyPolicyActivity_ON_OFF = jsonObject.getString("PrivacyPolicyActivity_ON_OFF");
                    String PrivacyPolicyActivity_ON_OFF_InterAds = jsonObject.getString("PrivacyPolicyActivity_ON_OFF_InterAds");

                    String SkipActivity_ON_OFF_NativeAds = jsonObject.getString("SkipActivity_ON_OFF_NativeAds");
                    String TapToStartActivity_ON_OFF_NativeAds = jsonObject.getString("TapToStartActivity_ON_OFF_NativeAds");
                    String MainActivity_ON_OFF_NativeAds1 = jsonObject.getString("MainActivity_ON_OFF_NativeAds1");
                    String MainActivity_ON_OFF_NativeAds2 = jsonObject.getString("MainActivity_ON_OFF_NativeAds2");
                    String MainActivity_ON_OFF_NativeAds3 = jsonObject.getString("MainActivity_ON_OFF_NativeAds3");
                    String MainActivity_ON_OFF_NativeAds4 = jsonObject.getString("MainActivity_ON_OFF_NativeAds4");
                    String RecentMatchActivity_ON_OFF_NativeAds = jsonObject.getString("RecentMatchActivity_ON_OFF_NativeAds");
                    String RecordsMatchActivity_ON_OFF_NativeAds = jsonObject.getString("RecordsMatchActivity_ON_OFF_NativeAds");
                    String RecordsPreviewsActivity_ON_OFF_NativeAds = jsonObject.getString("RecordsPreviewsActivity_ON_OFF_NativeAds");
                    String VenuesActivity_ON_OFF_NativeAds = jsonObject.getString("VenuesActivity_ON_OFF_NativeAds");
                    String WinnerListActivity_ON_OFF_NativeAds = jsonObject.getString("WinnerListActivity_ON_OFF_NativeAds");
                    String LiveScoreActivity_ON_OFF_NativeAds = jsonObject.getString("LiveScoreActivity_ON_OFF_NativeAds");
                    String PointListActivity_ON_OFF_NativeAds = jsonObject.getString("PointListActivity_ON_OFF_NativeAds");


                    String TapToStartActivity_ON_OFF_BannerAds = jsonObject.getString("TapToStartActivity_ON_OFF_BannerAds");
                    String ExitActivity_ON_OFF_BannerAds = jsonObject.getString("ExitActivity_ON_OFF_BannerAds");
                    String MainActivity_ON_OFF_BannerAds = jsonObject.getString("MainActivity_ON_OFF_BannerAds");
                    String RecentMatchActivity_ON_OFF_BannerAds = jsonObject.getString("RecentMatchActivity_ON_OFF_BannerAds");
                    String RecordsMatchActivity_ON_OFF_BannerAds = jsonObject.getString("RecordsMatchActivity_ON_OFF_BannerAds");
                    String RecordsPreviewsActivity_ON_OFF_BannerAds = jsonObject.getString("RecordsPreviewsActivity_ON_OFF_BannerAds");
                    String ScheduleActivity_ON_OFF_BannerAds = jsonObject.getString("ScheduleActivity_ON_OFF_BannerAds");
                    String VenuesActivity_ON_OFF_BannerAds = jsonObject.getString("VenuesActivity_ON_OFF_BannerAds");
                    String WinnerListActivity_ON_OFF_BannerAds = jsonObject.getString("WinnerListActivity_ON_OFF_BannerAds");
                    String LiveScoreActivity_ON_OFF_BannerAds = jsonObject.getString("LiveScoreActivity_ON_OFF_BannerAds");
                    String MatchDetailActivity_ON_OFF_BannerAds = jsonObject.getString("MatchDetailActivity_ON_OFF_BannerAds");


                    String SkipActivity_ON_OFF_InterAds = jsonObject.getString("SkipActivity_ON_OFF_InterAds");
                    String TapToStartActivity_ON_OFF_InterAds = jsonObject.getString("TapToStartActivity_ON_OFF_InterAds");
                    String MainActivity_ON_OFF_InterAds = jsonObject.getString("MainActivity_ON_OFF_InterAds");
                    String ExitActivity_ON_OFF_InterAds = jsonObject.getString("ExitActivity_ON_OFF_InterAds");
                    String RecentMatchActivity_ON_OFF_InterAds = jsonObject.getString("RecentMatchActivity_ON_OFF_InterAds");
                    String RecordsMatchActivity_ON_OFF_InterAds = jsonObject.getString("RecordsMatchActivity_ON_OFF_InterAds");
                    String RecordsPreviewsActivity_ON_OFF_InterAds = jsonObject.getString("RecordsPreviewsActivity_ON_OFF_InterAds");
                    String ScheduleActivity_ON_OFF_InterAds = jsonObject.getString("ScheduleActivity_ON_OFF_InterAds");
                    String VenuesActivity_ON_OFF_InterAds = jsonObject.getString("VenuesActivity_ON_OFF_InterAds");
                    String WinnerListActivity_ON_OFF_InterAds = jsonObject.getString("WinnerListActivity_ON_OFF_InterAds");
                    String LiveScoreActivity_ON_OFF_InterAds = jsonObject.getString("LiveScoreActivity_ON_OFF_InterAds");
                    String MatchDetailActivity_ON_OFF_InterAds = jsonObject.getString("MatchDetailActivity_ON_OFF_InterAds");
                    String PointListActivity_ON_OFF_InterAds = jsonObject.getString("PointListActivity_ON_OFF_InterAds");

                    // The URL fields are copied into the model unchanged; this code does no
                    // validation or normalisation.
                    String base_url = jsonObject.getString("base_url");
                    String team_url = jsonObject.getString("team_url");
                    String image_url = jsonObject.getString("image_url");
                    String schedule_url = jsonObject.getString("schedule_url");
                    String point_url = jsonObject.getString("point_url");

                    // check_qureka_btn and qureka_url are stored as received and are not
                    // interpreted here.
                    String check_qureka_btn = jsonObject.getString("check_qureka_btn");
                    String qureka_url = jsonObject.getString("qureka_url");

                    // The model is built only after every key above has been read, so a partly
                    // filled model never reaches the list.
                    AdModel model = new AdModel();
                    model.setPrivacyPolicyActivity_ON_OFF(PrivacyPolicyActivity_ON_OFF);
                    model.setPrivacyPolicyActivity_ON_OFF_InterAds(PrivacyPolicyActivity_ON_OFF_InterAds);
                    model.setSkipActivity_ON_OFF_NativeAds(SkipActivity_ON_OFF_NativeAds);
                    model.setTapToStartActivity_ON_OFF_NativeAds(TapToStartActivity_ON_OFF_NativeAds);
                    model.setMainActivity_ON_OFF_NativeAds1(MainActivity_ON_OFF_NativeAds1);
                    model.setMainActivity_ON_OFF_NativeAds2(MainActivity_ON_OFF_NativeAds2);
                    model.setMainActivity_ON_OFF_NativeAds3(MainActivity_ON_OFF_NativeAds3);
                    model.setMainActivity_ON_OFF_NativeAds4(MainActivity_ON_OFF_NativeAds4);
                    model.setRecentMatchActivity_ON_OFF_NativeAds(RecentMatchActivity_ON_OFF_NativeAds);
                    model.setRecordsMatchActivity_ON_OFF_NativeAds(RecordsMatchActivity_ON_OFF_NativeAds);
                    model.setRecordsPreviewsActivity_ON_OFF_NativeAds(RecordsPreviewsActivity_ON_OFF_NativeAds);
                    model.setLiveScoreActivity_ON_OFF_NativeAds(LiveScoreActivity_ON_OFF_NativeAds);
                    model.setVenuesActivity_ON_OFF_NativeAds(VenuesActivity_ON_OFF_NativeAds);
                    model.setWinnerListActivity_ON_OFF_NativeAds(WinnerListActivity_ON_OFF_NativeAds);
                    model.setPointListActivity_ON_OFF_NativeAds(PointListActivity_ON_OFF_NativeAds);

                    model.setTapToStartActivity_ON_OFF_BannerAds(TapToStartActivity_ON_OFF_BannerAds);
                    model.setExitActivity_ON_OFF_BannerAds(ExitActivity_ON_OFF_BannerAds);
                    model.setMainActivity_ON_OFF_BannerAds(MainActivity_ON_OFF_BannerAds);
                    model.setRecentMatchActivity_ON_OFF_BannerAds(RecentMatchActivity_ON_OFF_BannerAds);
                    model.setRecordsMatchActivity_ON_OFF_BannerAds(RecordsMatchActivity_ON_OFF_BannerAds);
                    model.setRecordsPreviewsActivity_ON_OFF_BannerAds(RecordsPreviewsActivity_ON_OFF_BannerAds);
                    model.setScheduleActivity_ON_OFF_BannerAds(ScheduleActivity_ON_OFF_BannerAds);
                    model.setVenuesActivity_ON_OFF_BannerAds(VenuesActivity_ON_OFF_BannerAds);
                    model.setWinnerListActivity_ON_OFF_BannerAds(WinnerListActivity_ON_OFF_BannerAds);
                    model.setLiveScoreActivity_ON_OFF_BannerAds(LiveScoreActivity_ON_OFF_BannerAds);
                    model.setMatchDetailActivity_ON_OFF_BannerAds(MatchDetailActivity_ON_OFF_BannerAds);

                    model.setSkipActivity_ON_OFF_InterAds(SkipActivity_ON_OFF_InterAds);
                    model.setTapToStartActivity_ON_OFF_InterAds(TapToStartActivity_ON_OFF_InterAds);
                    model.setMainActivity_ON_OFF_InterAds(MainActivity_ON_OFF_InterAds);
                    model.setExitActivity_ON_OFF_InterAds(ExitActivity_ON_OFF_InterAds);
                    model.setRecentMatchActivity_ON_OFF_InterAds(RecentMatchActivity_ON_OFF_InterAds);
                    model.setRecordsMatchActivity_ON_OFF_InterAds(RecordsMatchActivity_ON_OFF_InterAds);
                    model.setRecordsPreviewsActivity_ON_OFF_InterAds(RecordsPreviewsActivity_ON_OFF_InterAds);
                    model.setScheduleActivity_ON_OFF_InterAds(ScheduleActivity_ON_OFF_InterAds);
                    model.setVenuesActivity_ON_OFF_InterAds(VenuesActivity_ON_OFF_InterAds);
                    model.setWinnerListActivity_ON_OFF_InterAds(WinnerListActivity_ON_OFF_InterAds);
                    model.setLiveScoreActivity_ON_OFF_InterAds(LiveScoreActivity_ON_OFF_InterAds);
                    model.setMatchDetailActivity_ON_OFF_InterAds(MatchDetailActivity_ON_OFF_InterAds);
                    model.setPointListActivity_ON_OFF_InterAds(PointListActivity_ON_OFF_InterAds);

                    model.setBase_url(base_url);
                    model.setTeam_url(team_url);
                    model.setImage_url(image_url);

                    model.setSchedule_url(schedule_url);
                    model.setPoint_url(point_url);

                    model.setCheck_qureka_btn(check_qureka_btn);
                    model.setQureka_url(qureka_url);

                    // Replaces the model of an earlier load in this process: index 0 is the only
                    // one read.
                    adModelArrayList.clear();
                    adModelArrayList.add(model);
                } catch (JSONException e) {
                    // A parse failure is only printed; no callback or navigation follows from it.
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Install new app dialog
     *
     * @param site the app url to download
     */
    public void showRedirectDialog(final String site) {
        // The dialog is built on this activity, so it is shown over the splash, which stays
        // unfinished while the dialog is up.
        final Dialog dialog = new Dialog(SplashActivity.this);
        // Back presses and outside taps do not dismiss the dialog. The button is its only control,
        // and it leaves the dialog open after launching the link.
        dialog.setCancelable(false);
        // The view is inflated without a parent. The window size is therefore set explicitly after
        // show() below.
        View customDialog = getLayoutInflater().inflate(R.layout.installnewappdialog, null);

        dialog.setContentView(customDialog);

        TextView updateTextView = customDialog.findViewById(R.id.update);
        TextView txt_title = customDialog.findViewById(R.id.txt_title);
        TextView txt_decription = customDialog.findViewById(R.id.txt_decription);

        String title = "Install Now";
        String title1 = "Install our new app now and enjoy";
        String description = "We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.";

        updateTextView.setText(title);
        txt_title.setText(title1);
        txt_decription.setText(description);

        updateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no installed app handles ACTION_VIEW for this URI, the
                // ActivityNotFoundException is swallowed. The tap then has no visible effect and
                // the dialog remains.
                try {
                    Uri uri = Uri.parse(site);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
            }

        });

        // create() is called explicitly only from API 21. On older versions show() creates the
        // dialog itself.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            dialog.create();
        }
        dialog.show();
        // The window exists only after show(). Its width fills the screen, its height wraps the
        // content, and the transparent drawable removes the default window background so only the
        // inflated layout is drawn.
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }


    /**
     * Show update dialog
     *
     * @param site the app url to download
     */
    public void showUpdateDialog(final String site) {
        // Built the same way as showRedirectDialog, with the same layout and button behaviour, but
        // with update wording.
        final Dialog dialog = new Dialog(SplashActivity.this);
        dialog.setCancelable(false);
        View customDialog = getLayoutInflater().inflate(R.layout.installnewappdialog, null);

        dialog.setContentView(customDialog);

        TextView updateTextView = customDialog.findViewById(R.id.update);
        TextView txt_title = customDialog.findViewById(R.id.txt_title);
        TextView txt_decription = customDialog.findViewById(R.id.txt_decription);

        String title = "Update Now";
        String title1 = "Update our new app now and enjoy";
        String description = "";

        updateTextView.setText(title);
        txt_title.setText(title1);
        txt_decription.setText(description);
        // The description is emptied and set to GONE, so it takes no space and the title sits
        // directly above the button.
        txt_decription.setVisibility(View.GONE);
        updateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Uri uri = Uri.parse(site);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
            }

        });

        if (android.os.Build.VERSION.SDK_INT >= 21) {
            dialog.create();
        }
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }


    /**
     * Get current app version code
     *
     * @return app version code
     */
    public int getCurrentVersionCode() {
        // Looks up this app's own package with flags 0. On NameNotFoundException the trace is
        // printed and 0 is returned, and that 0 is what ADSinit receives.
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }


}
