/*
 * Static helpers for two dialogs: a blocking, centred progress spinner that is returned already
 * showing, and an internet check that shows a modal offline alert when no network is active. No
 * state is kept, so each call builds a new dialog.
 */
package com.evtenix.livecrickettv.others;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.view.Window;

import com.evtenix.livecrickettv.R;

public class DialogUtils {

    /**
     * The returned dialog is already visible and cannot be dismissed with back or by tapping
     * outside, so the caller must dismiss it.
     */
    public static Dialog createProgressDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.TransparentProgressDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.z1_customprogressbar);
        dialog.show();
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Method will check the internet connection of the device is online or not
     */
    public static boolean checkInternetConnection(Context context) {
        boolean status = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Any non-null active network counts as online; no request is made to confirm that it is
        // reachable.
        if (cm.getActiveNetworkInfo() != null) {
            status = true;
        } else {
            status = false;
        }

        if (status) {

            return true;
        } else {
            // When offline, the alert is shown and false is returned at once; the alert closes
            // only through OK, which cancels it via CancelClickListener.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("The Internet connection appears to be offline.Please check network connection.")
                    .setTitle("No Internet Connection")
                    .setCancelable(false)
                    .setPositiveButton("OK",
                            new CancelClickListener());

            AlertDialog alert = builder.create();
            alert.show();

        }
        return false;
    }

    static class CancelClickListener implements android.content.DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }

    }

}
