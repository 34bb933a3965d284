/*
 * Gives the app's screens shared helpers: toggling swipe-refresh and modal progress indicators,
 * checking connectivity, opening the Play Store or a URL, reading the version code, showing toasts
 * and building Retrofit clients that produce ApiCall services. The context is captured once in
 * onCreate, so the helpers that use mContext need onCreate to have run first. Both Retrofit
 * builders store their result in the public retrofit field as well as returning it, and
 * mGetRetroObject and mGetRetroObjectMulti wrap them to create the ApiCall interface.
 */
package com.evtenix.livecrickettv.fragment;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtenix.livecrickettv.myAds.SplashActivity;
import com.evtenix.livecrickettv.utility.ApiCall;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseFragment extends Fragment {
    private Context mContext;
    private AlertDialog alertDialog;
    public Retrofit retrofit;
    public ProgressDialog mProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached for the helpers below. It stays null until this runs.
        mContext = getContext();
    }

    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }


    /**
     * Accepts null and only turns refreshing on when it is off, so repeated calls change nothing.
     */
    public void showProgress(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null) {
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
            }
        }
    }

    public void mStartProgress(String msg) {
        // Each call creates a new dialog and replaces the field, so only the latest one can be
        // closed by mProgressClose.
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    /**
     * Does nothing if no dialog was started or if it is already dismissed.
     */
    public void mProgressClose() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }


    public void hideProgress(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null) {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Returns false when the fragment is detached or there is no active network. It returns true
     * only for an active network that is connected.
     */
    public boolean isNetworkAvailable() {
        if (getLifecycleActivity() != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getLifecycleActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                return true;
            }
        }
        return false;
    }


    public void openPlayStore() {
        String appPackageName = mContext.getPackageName();
        try {
            // Tries the market: scheme first. If no installed app handles it, the same page is
            // opened over https instead.
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    public int getVersionCode() {
        int verCode;
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            verCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // -1 marks that the package info could not be read.
            verCode = -1;
        }
        return verCode;
    }

    /**
     * Builds a new OkHttp client on each call, with 180-second connect and read timeouts and retry
     * on connection failure, and uses Gson for bodies. baseUrl must end with a slash or Retrofit's
     * builder throws.
     */
    public Retrofit mSetRetroFitObject(String baseUrl) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        httpBuilder.connectTimeout(180, TimeUnit.SECONDS);
        httpBuilder.readTimeout(180, TimeUnit.SECONDS);
        httpBuilder.retryOnConnectionFailure(true);
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpBuilder.build())
                .build();
        return retrofit;
    }


    public Retrofit mSetRetroFitObjectMulti() {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        httpBuilder.connectTimeout(180, TimeUnit.SECONDS);
        httpBuilder.readTimeout(180, TimeUnit.SECONDS);
        httpBuilder.retryOnConnectionFailure(true);
        // The base URL comes from the first entry of SplashActivity.adModelArrayList. If that list
        // is null or empty, nothing is built and the current retrofit field is returned, which is
        // null if no builder here has run yet.
        if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(SplashActivity.adModelArrayList.get(0).base_url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpBuilder.build())
                    .build();
        }
        return retrofit;
    }
    public void showToast(Context mContext, String msg) {
        // Shown only while attached, with the passed context and a short duration. The
        // single-argument overload uses mContext and a long duration, with no attachment check.
        if (getLifecycleActivity() != null){
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public ApiCall mGetRetroObject(String baseUrl) {
        return mSetRetroFitObject(baseUrl).create(ApiCall.class);
    }

    public ApiCall mGetRetroObjectMulti() {
        return mSetRetroFitObjectMulti().create(ApiCall.class);
    }

    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
    }


    public void mAlertDialogue(String msg, final String url) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getLifecycleActivity());
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setPositiveButton("GO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // The fragment may detach while the dialog is open, so the URL is opened only if
                // an activity is still there.
                if (getLifecycleActivity() != null) {
                    mSendIntent(url);
                }
            }
        });
        alertDialogBuilder.setNegativeButton("CLOSE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
    public void mSendIntent(String url) {
        try {
            // Null or empty URLs are ignored. Any failure while starting the activity, such as no
            // app for the URL, is printed and swallowed.
            if (!TextUtils.isEmpty(url) && url.length() > 0) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                getLifecycleActivity().startActivity(browserIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
