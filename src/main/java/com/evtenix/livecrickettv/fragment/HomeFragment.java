/*
 * Builds the home screen: a grid of tiles that open other activities, a separate live-score
 * button, three btn_qureka buttons that open a web page, and slots for native and banner ads.
 * Whether ads load during view creation or on each resume depends on the stored strings
 * "NativeAdLoadPlace" and "BannerAdLoadPlace". Each ad slot is further switched by a field on the
 * first entry of SplashActivity.adModelArrayList. Layout tiles are routed through the fragment's
 * own onClick by view id, while the live-score button uses the inner LiveScoreClickListener.
 * onResume reads rootView, so it relies on onCreateView having run first, which the fragment
 * lifecycle guarantees.
 */
package com.evtenix.livecrickettv.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.evtenix.livecrickettv.R;
import com.evtenix.livecrickettv.activity.Activity_Point_List;
import com.evtenix.livecrickettv.activity.Activity_Recent_Match_Main;
import com.evtenix.livecrickettv.activity.Activity_Records_Match;
import com.evtenix.livecrickettv.activity.Activity_Schedule;
import com.evtenix.livecrickettv.activity.Activity_Venues;
import com.evtenix.livecrickettv.activity.Activity_Winner_List;
import com.evtenix.livecrickettv.activity.LiveScoreActivity;
import com.evtenix.livecrickettv.myAds.SplashActivity;
import com.pesonal.adsdk.AppManage;

/**
 * Acts as the shared click listener for the seven menu tiles, so every tile click ends up in
 * onClick below.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    /**
     * Shown or hidden from the check_qureka_btn setting; each of the three runs fun_qureka when
     * tapped.
     */
    ImageView btn_qureka1, btn_qureka2, btn_qureka3;

    private LinearLayout teamLayout, venueLayout, pointLayout, winnerLayout, scheduleLayout, liveScoreLayout, liveScoreButton, recordLayout;
    /**
     * Kept after inflation so that onResume, which gets no view argument, can still find the ad
     * containers.
     */
    View rootView;


    /**
     * Repeats the ad placement from onCreateView, but only for ad kinds whose load-place
     * preference equals "onResume", ignoring case. A preference cannot match both "onResume" and
     * "onCreate", so each ad kind is requested from at most one of the two callbacks. When it is
     * this one, the request repeats every time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The null and size checks protect the get(0) calls below; only the first ad model entry
        // is ever consulted.
        if (SplashActivity.adModelArrayList != null) {
            if (SplashActivity.adModelArrayList.size() > 0) {
                // The default of "" covers a missing key: it matches neither "onResume" nor
                // "onCreate", so no native ads load in either callback.
                if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onResume")) {
                    if (SplashActivity.adModelArrayList.get(0).MainActivity_ON_OFF_NativeAds1.equalsIgnoreCase("on")) {

                        // All four native slots pass index 0 of both id arrays; the slot number
                        // only chooses which container receives the ad.
                        AppManage.getInstance(getActivity()).showNative(rootView.findViewById(R.id.native_container1), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                    }
                    if (SplashActivity.adModelArrayList.get(0).MainActivity_ON_OFF_NativeAds2.equalsIgnoreCase("on")) {

                        AppManage.getInstance(getActivity()).showNative(rootView.findViewById(R.id.native_container2), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                    }
                    if (SplashActivity.adModelArrayList.get(0).MainActivity_ON_OFF_NativeAds3.equalsIgnoreCase("on")) {

                        AppManage.getInstance(getActivity()).showNative(rootView.findViewById(R.id.native_container3), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                    }
                    if (SplashActivity.adModelArrayList.get(0).MainActivity_ON_OFF_NativeAds4.equalsIgnoreCase("on")) {

                        AppManage.getInstance(getActivity()).showNative(rootView.findViewById(R.id.native_container4), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                    }
                }

                // The banner is decided independently of the native ads, so one kind can load here
                // while the other loads in onCreateView.
                if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onResume")) {
                    if (SplashActivity.adModelArrayList.get(0).MainActivity_ON_OFF_BannerAds.equalsIgnoreCase("on")) {

                        AppManage.getInstance(getActivity()).showBanner(rootView.findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
                    }
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        rootView = inflater.inflate(R.layout.z1_home_fragment, container, false);
        btn_qureka1 = rootView.findViewById(R.id.btn_qureka1);
        btn_qureka2 = rootView.findViewById(R.id.btn_qureka2);
        btn_qureka3 = rootView.findViewById(R.id.btn_qureka3);

        // Same gating as onResume, but keyed on "onCreate", so these ads load once per view
        // creation.
        if (SplashActivity.adModelArrayList != null) {

            if (SplashActivity.adModelArrayList.size() > 0) {
                if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onCreate")) {
                    if (SplashActivity.adModelArrayList.get(0).MainActivity_ON_OFF_NativeAds1.equalsIgnoreCase("on")) {

                        AppManage.getInstance(getActivity()).showNative(rootView.findViewById(R.id.native_container1), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                    }
                    if (SplashActivity.adModelArrayList.get(0).MainActivity_ON_OFF_NativeAds2.equalsIgnoreCase("on")) {

                        AppManage.getInstance(getActivity()).showNative(rootView.findViewById(R.id.native_container2), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                    }
                    if (SplashActivity.adModelArrayList.get(0).MainActivity_ON_OFF_NativeAds3.equalsIgnoreCase("on")) {

                        AppManage.getInstance(getActivity()).showNative(rootView.findViewById(R.id.native_container3), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                    }
                    if (SplashActivity.adModelArrayList.get(0).MainActivity_ON_OFF_NativeAds4.equalsIgnoreCase("on")) {

                        AppManage.getInstance(getActivity()).showNative(rootView.findViewById(R.id.native_container4), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                    }

                }

                if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onCreate")) {
                    if (SplashActivity.adModelArrayList.get(0).MainActivity_ON_OFF_BannerAds.equalsIgnoreCase("on")) {

                        AppManage.getInstance(getActivity()).showBanner(rootView.findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
                    }
                }

                // Only exact "on" or "off", ignoring case, change visibility. Any other value
                // leaves the three buttons as the layout declares them.
                if (SplashActivity.adModelArrayList.get(0).check_qureka_btn.equalsIgnoreCase("on")) {
                    btn_qureka1.setVisibility(View.VISIBLE);
                    btn_qureka2.setVisibility(View.VISIBLE);
                    btn_qureka3.setVisibility(View.VISIBLE);
                } else if (SplashActivity.adModelArrayList.get(0).check_qureka_btn.equalsIgnoreCase("off")) {
                    btn_qureka1.setVisibility(View.GONE);
                    btn_qureka2.setVisibility(View.GONE);
                    btn_qureka3.setVisibility(View.GONE);
                }
            }
        }

        // Handled by its own listener class rather than the id dispatch in onClick, so adding this
        // id to onClick would have no effect.
        liveScoreButton = rootView.findViewById(R.id.live_scrore);
        liveScoreButton.setOnClickListener(new LiveScoreClickListener());


        scheduleLayout = rootView.findViewById(R.id.btn_scheduale);
        teamLayout = rootView.findViewById(R.id.btn_team);
        liveScoreLayout = rootView.findViewById(R.id.btn_livescore);
        winnerLayout = rootView.findViewById(R.id.btn_winner);
        pointLayout = rootView.findViewById(R.id.btn_point);
        venueLayout = rootView.findViewById(R.id.btn_venue);
        recordLayout = rootView.findViewById(R.id.btn_record);

        // The seven tiles share this fragment as their listener; onClick tells them apart by
        // getId().
        scheduleLayout.setOnClickListener(this);
        teamLayout.setOnClickListener(this);
        liveScoreLayout.setOnClickListener(this);
        winnerLayout.setOnClickListener(this);
        pointLayout.setOnClickListener(this);
        venueLayout.setOnClickListener(this);
        recordLayout.setOnClickListener(this);

        // The three buttons do the same thing, so changing the destination only needs a change in
        // fun_qureka.
        btn_qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fun_qureka();
            }
        });

        btn_qureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fun_qureka();
            }
        });

        btn_qureka3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fun_qureka();
            }
        });


        return rootView;
    }

    /**
     * Builds a custom tab whose toolbar uses colorAccent, then opens qureka_url from the first ad
     * model entry. Any exception is caught and printed, so a failure leaves the user on this
     * screen. Examples are a missing or empty ad list, or no installed app matching the package
     * that openCustomTab pins.
     */
    public  void fun_qureka(){
        try {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            // getActivity and getContext both return the host activity here, so the colour and the
            // launch use the same context.
            int colorInt = ContextCompat.getColor(getActivity(), R.color.colorAccent);

            builder.setToolbarColor(colorInt);
            CustomTabsIntent customTabsIntent = builder.build();
            openCustomTab(getContext(), customTabsIntent, Uri.parse(SplashActivity.adModelArrayList.get(0).qureka_url));
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Static, so it uses only the passed context and has no tie to this fragment. It pins the
     * tab's intent to one browser package before launching, so the URL does not go to the user's
     * default handler.
     */
    public static void openCustomTab(Context context, CustomTabsIntent customTabsIntent, Uri uri) {
        // open the custom tab in Chrome
        String packageName = "com.android.chrome";
        // This must come before launchUrl, which starts this same intent; after the launch,
        // setting the package has no effect.
        customTabsIntent.intent.setPackage(packageName);
        customTabsIntent.launchUrl(context, uri);
    }

    /**
     * Maps each tile id to one activity started with an explicit intent. An id missing from this
     * chain is ignored, so a new tile needs both a setOnClickListener(this) call and a branch
     * here.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btn_scheduale) {
            Intent i = new Intent(getActivity(), Activity_Schedule.class);
            startActivity(i);

        } else if (v.getId() == R.id.btn_team) {
            Intent i = new Intent(getActivity(), Activity_Schedule.class);
            startActivity(i);
        } else if (v.getId() == R.id.btn_livescore) {
            Intent i = new Intent(getActivity(), Activity_Recent_Match_Main.class);
            startActivity(i);

        } else if (v.getId() == R.id.btn_winner) {
            Intent i = new Intent(getActivity(), Activity_Winner_List.class);
            startActivity(i);

        } else if (v.getId() == R.id.btn_point) {
            Intent i = new Intent(getActivity(), Activity_Point_List.class);
            startActivity(i);
        } else if (v.getId() == R.id.btn_venue) {
            Intent i = new Intent(getActivity(), Activity_Venues.class);
            startActivity(i);
        } else if (v.getId() == R.id.btn_record) {
            Intent i = new Intent(getActivity(), Activity_Records_Match.class);
            startActivity(i);
        }

    }

    /**
     * An inner, non-static class, so it can call the enclosing fragment's getActivity and
     * startActivity.
     */
    class LiveScoreClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), LiveScoreActivity.class);
            startActivity(intent);
        }
    }
}
