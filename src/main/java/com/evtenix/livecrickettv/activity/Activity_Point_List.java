/*
 * Loads the points table once per creation and shows it in a list. Ads are switched by the first
 * settings row that the splash screen loads. onCreate places the interstitial and, when the load
 * place is onCreate, the native ad, binds the back arrow, then starts LoadPointsTask. The task
 * builds the progress dialog in onPreExecute and fetches the table text off the main thread. Back
 * on the main thread it dismisses the dialog, parses the array into points, and either attaches a
 * PointAdapter or calls showNoData. Rows appear only after the task ends, since that parse is the
 * only thing that fills points.
 */
package com.evtenix.livecrickettv.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evtenix.livecrickettv.R;
import com.evtenix.livecrickettv.model.PointTablePojo;
import com.evtenix.livecrickettv.myAds.SplashActivity;
import com.evtenix.livecrickettv.others.DialogUtils;
import com.evtenix.livecrickettv.others.HttpRequest;
import com.pesonal.adsdk.AppManage;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Points table read from point_url; an empty or failed answer shows the no-data view.
 */
public class Activity_Point_List extends AppCompatActivity {
    /**
     * Created in onPreExecute and dismissed in onPostExecute; it stays null until the task starts.
     */
    Dialog progressDialog;
    ListView listView;
    TextView noDataText;
    /**
     * Appended to by onPostExecute and handed as is to PointAdapter; nothing in this class clears
     * it.
     */
    ArrayList<PointTablePojo> points = new ArrayList<>();

    @Override
    public void onBackPressed() {
        // Back, from the key or the header arrow, goes through AppManage's close call instead of
        // super.onBackPressed, so closing this screen is left to that call.
        AppManage.getInstance(this).CloseActivityWithAds(this, "true");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Point list has no banner switch, so only the native ad is placed here.
        if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onResume") && SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0 && SplashActivity.adModelArrayList.get(0).PointListActivity_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
            // Paired with the onCreate branch. A given NativeAdLoadPlace value matches only one of
            // the two, so the ad is placed either on every resume or once at creation, never both.
            AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.z1_point_list_activity);
        // adModelArrayList is filled by the splash screen. When it is null or empty, every ad step
        // is skipped and the task below also finds no URL.
        if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0) {
            if (SplashActivity.adModelArrayList.get(0).PointListActivity_ON_OFF_InterAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(this).loadInterstitialAd(this);
                // The interstitial is requested and then asked to show right away, in that order,
                // on every creation of this screen.
                AppManage.getInstance(this).ShowInterstitialAdsOnCreate(this);
            }
            if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onCreate") && SplashActivity.adModelArrayList.get(0).PointListActivity_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
            }
        }
        this.listView = findViewById(R.id.listpoint);
        this.noDataText = findViewById(R.id.nodata);
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Started last, so listView and noDataText are bound before onPostExecute touches them.
        new LoadPointsTask().execute();
    }

    /**
     * Used only when parsing left points empty; the list is hidden so the no-data text takes its
     * place.
     */
    private void showNoData() {
        this.listView.setVisibility(View.GONE);
        this.noDataText.setVisibility(View.VISIBLE);
    }

    /**
     * Holds one row's six text views, so a recycled row skips the findViewById calls.
     */
    public static class ViewHolder {
        TextView teamText;
        TextView matchText;
        TextView wonText;
        TextView lossText;
        TextView pointsText;
        TextView rateText;
    }

    /**
     * Binds each PointTablePojo's six strings to a z1_point_item row, showing the values as
     * received with no formatting.
     */
    public class PointAdapter extends ArrayAdapter<PointTablePojo> {
        private Context context;
        private ArrayList<PointTablePojo> points;

        public PointAdapter(Context context, ArrayList<PointTablePojo> points) {
            super(context, R.layout.z1_point_item, points);
            this.context = context;
            this.points = points;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder viewHolder;
            if (view == null) {
                // A new row is inflated only when there is none to recycle; its holder is stored
                // as the view tag so later calls can reuse it.
                view = ((Activity) this.context).getLayoutInflater().inflate(R.layout.z1_point_item, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.teamText = view.findViewById(R.id.tvteam);
                viewHolder.matchText = view.findViewById(R.id.tvmatch);
                viewHolder.wonText = view.findViewById(R.id.tvwon);
                viewHolder.lossText = view.findViewById(R.id.tvloss);
                viewHolder.pointsText = view.findViewById(R.id.tvpoints);
                viewHolder.rateText = view.findViewById(R.id.tvnrr);
                view.setTag(viewHolder);
            } else {
                // A recycled row always carries the holder set when it was inflated, because every
                // row is created in the branch above.
                viewHolder = (ViewHolder) view.getTag();
            }
            PointTablePojo point = this.points.get(position);
            viewHolder.teamText.setText(point.getTeam_n());
            viewHolder.matchText.setText(point.getMatch());
            viewHolder.wonText.setText(point.getWon());
            viewHolder.lossText.setText(point.getLoss());
            viewHolder.pointsText.setText(point.getPoints());
            viewHolder.rateText.setText(point.getNt_rate());
            return view;
        }
    }

    /**
     * Runs the GET in doInBackground; Android then calls onPostExecute on the main thread, where
     * the views are updated.
     */
    class LoadPointsTask extends AsyncTask<Void, Void, String> {

        // Any failure, or no settings to take the URL from, answers "" (the no-data case).
        @Override
        public String doInBackground(Void[] params) {
            try {
                if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0) {
                    // Only the first settings row is read, and its point_url is the address
                    // requested.
                    HttpRequest httpRequest = new HttpRequest(SplashActivity.adModelArrayList.get(0).point_url);
                    httpRequest.method(HttpRequest.HttpMethod.GET);
                    return httpRequest.readResponse();
                }
                return "";
            } catch (Exception e) {
                return "";
            }
        }

        @Override
        public void onPostExecute(String response) {
            // Checked before dismissing, so a dialog that is already gone is left alone.
            if (Activity_Point_List.this.progressDialog != null && Activity_Point_List.this.progressDialog.isShowing()) {
                Activity_Point_List.this.progressDialog.dismiss();
            }
            try {
                // An empty answer is not a JSON array, so it throws here. The catch logs it,
                // points stays empty, and showNoData follows. Each key missing from an object
                // becomes an empty string through optString instead of failing the row.
                JSONArray jsonArray = new JSONArray(response);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Activity_Point_List.this.points.add(new PointTablePojo(jsonObject.optString("team_n"), jsonObject.optString("won"), jsonObject.optString("loss"), jsonObject.optString("match"), jsonObject.optString("points"), jsonObject.optString("nt_rate")));
                }
            } catch (Exception e) {
                // A failure partway keeps the rows already added: if the third object fails, the
                // first two are still shown.
                e.printStackTrace();
            }
            if (Activity_Point_List.this.points.size() > 0) {
                Activity_Point_List.this.listView.setAdapter(new PointAdapter(Activity_Point_List.this, Activity_Point_List.this.points));
            } else {
                showNoData();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The dialog is built before the request starts; onPostExecute dismisses it whatever
            // the outcome.
            Activity_Point_List.this.progressDialog = DialogUtils.createProgressDialog(Activity_Point_List.this);
        }
    }
}
