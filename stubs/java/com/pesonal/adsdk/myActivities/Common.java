package com.pesonal.adsdk.myActivities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.pesonal.adsdk.AppManage;

/**
 * Stand-in for the ad SDK's helpers: a plain replacement so the app runs; no ads are fetched.
 * Rate, share and privacy policy start the usual intents; the gift switch and the policy link
 * come from the settings stored by ADS_SplashActivity.ADSinit.
 */
public class Common {

    public static void rateApp(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
        }
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Try this app: https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        try {
            activity.startActivity(Intent.createChooser(intent, "Share via"));
        } catch (ActivityNotFoundException e) {
        }
    }

    public static void privacyPolicy(Activity activity) {
        AppManage.getInstance(activity);
        String link = AppManage.mysharedpreferences.getString("app_privacyPolicyLink", "");
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
        }
    }

    public static void setFadeAnimation(View view) {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500);
        view.startAnimation(anim);
    }

    /**
     * True when the settings' gift switch is "on".
     */
    public static boolean checkGifViewVisivbleOrNot(Context context) {
        AppManage.getInstance(context);
        return AppManage.mysharedpreferences.getString("app_giftSwitch", "").equalsIgnoreCase("on");
    }

    public static void showGiftDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("A gift for you: thanks for using this app!")
                .setPositiveButton("Close", null)
                .show();
    }
}
