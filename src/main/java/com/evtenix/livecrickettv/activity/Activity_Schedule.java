/*
 * Shows a match schedule as a list of team-logo rows. When the activity is created it may show
 * ads, wires the back button and starts LoadMatchesTask. That task reads the match JSON from the
 * "MatchList" preference, or fetches it from the schedule_url of the first SplashActivity ad model
 * when nothing is cached. On the UI thread it parses the JSON into the shared matches list and
 * hands that list to MatchAdapter. MatchAdapter splits each team string into logos, a title and a
 * stacked team label, and getTeamLogo maps each team name to a drawable. An empty or unparsable
 * response hides the list and shows the "commingsoon" view instead.
 */
package com.evtenix.livecrickettv.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evtenix.livecrickettv.R;
import com.evtenix.livecrickettv.model.MatchDetail;
import com.evtenix.livecrickettv.myAds.SplashActivity;
import com.evtenix.livecrickettv.others.DialogUtils;
import com.evtenix.livecrickettv.others.HttpRequest;
import com.evtenix.livecrickettv.others.PrefUtils;
import com.pesonal.adsdk.AppManage;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Activity_Schedule extends Activity {
    Dialog progressDialog;
    ListView listView;
    /**
     * Filled only by LoadMatchesTask.onPostExecute and passed by reference to MatchAdapter, so the
     * adapter reads this same list; items are appended, never cleared.
     */
    ArrayList<MatchDetail> matches = new ArrayList<>();

    /**
     * Lower-cases both sides and uses substring matching, so case and surrounding text don't
     * matter, and the first branch that matches wins. For example, " chennai super kings" gives
     * csk, and "" or an unknown name keeps the question drawable. A text that names two teams
     * resolves to whichever comes first in this chain, not in the text, which is why getView
     * passes only one side of the "Vs" split. A null name throws on toLowerCase.
     */
    public Drawable getTeamLogo(String teamName) {
        Resources resources = getResources();
        int resource = R.drawable.question;
        if (teamName.toLowerCase().contains("Mumbai".toLowerCase())) {
            resource = R.drawable.mi;
        } else if (teamName.toLowerCase().contains("Chennai Super Kings".toLowerCase())) {
            resource = R.drawable.csk;
        } else if (teamName.toLowerCase().contains("Rajasthan Royals".toLowerCase())) {
            resource = R.drawable.rr;
        } else if (teamName.toLowerCase().contains("Kolkata Knight Riders".toLowerCase())) {
            resource = R.drawable.kr;
        } else if (teamName.toLowerCase().contains("Sunrisers Hyderabad".toLowerCase())) {
            resource = R.drawable.sh;
        } else if (teamName.toLowerCase().contains("Royal Challengers Bangalore".toLowerCase())) {
            resource = R.drawable.rcb;
        } else if (teamName.toLowerCase().contains("Kings XI Punjab".toLowerCase())) {
            resource = R.drawable.kp;
        } else if (teamName.toLowerCase().contains("Delhi".toLowerCase())) {
            resource = R.drawable.dd;
        }
        return resources.getDrawable(resource);
    }

    public void back(View view) {
        onBackPressed();
    }

    public void loadMatches() {
        new LoadMatchesTask().execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Closing goes through AppManage with the flag "true" rather than super.onBackPressed, and
        // both the back view and BackClickListener route here.
        AppManage.getInstance(this).CloseActivityWithAds(this, "true");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // BannerAdLoadPlace selects whether the banner is shown here or in onCreate, so with
        // "onResume" it is shown again on every resume. The list null and size checks come before
        // get(0) so an empty ad config can't throw.
        if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onResume") && SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0 && SplashActivity.adModelArrayList.get(0).ScheduleActivity_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
            AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.z1_schedule_activity);
        // Every ad call here is skipped when the ad config list is missing or empty, and the rest
        // of the screen is still set up.
        if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0) {
            if (SplashActivity.adModelArrayList.get(0).ScheduleActivity_ON_OFF_InterAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(this).loadInterstitialAd(this);
                AppManage.getInstance(this).ShowInterstitialAdsOnCreate(this);
            }
            if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onCreate") && SplashActivity.adModelArrayList.get(0).ScheduleActivity_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
            }
        }
        this.listView = findViewById(R.id.listvideo);
        this.listView.setOnItemClickListener(new ItemClickListener(this));
        findViewById(R.id.imgback).setOnClickListener(new BackClickListener());
        // Runs after listView is assigned because onPostExecute sets the adapter or visibility on
        // it.
        loadMatches();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Caches a row's child views so findViewById runs once per inflated row; getView stores it
     * with setTag and reads it back for recycled views.
     */
    public static class ViewHolder {
        ImageView team1Logo;
        ImageView team2Logo;
        TextView matchDetailText;
        TextView liveScoreText;
        TextView matchStatusText;
        TextView nameText;
        TextView teamDetailText;
    }

    class ItemClickListener implements AdapterView.OnItemClickListener {
        ItemClickListener(Activity_Schedule activity_Schedule) {
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        }
    }

    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Activity_Schedule.this.onBackPressed();
        }

        BackClickListener() {
        }
    }

    public class MatchAdapter extends ArrayAdapter {
        private int layoutRes;
        private Context context;
        private ArrayList<MatchDetail> matches;

        @Override
        public int getCount() {
            return this.matches.size();
        }

        public MatchAdapter(Context context, int layoutRes, ArrayList<MatchDetail> matches) {
            super(context, layoutRes, matches);
            this.layoutRes = layoutRes;
            this.context = context;
            this.matches = matches;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Reuses a recycled row when the list passes one in; otherwise it inflates layoutRes
            // without attaching it to the parent, since the ListView attaches it.
            ViewHolder viewHolder;
            MatchDetail matchDetail = this.matches.get(position);
            if (view == null) {
                view = ((Activity) this.context).getLayoutInflater().inflate(this.layoutRes, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.matchDetailText = view.findViewById(R.id.tvmatchdetail);
                viewHolder.nameText = view.findViewById(R.id.tvname);
                viewHolder.team1Logo = view.findViewById(R.id.imgteam1);
                viewHolder.team2Logo = view.findViewById(R.id.imgteam2);
                viewHolder.teamDetailText = view.findViewById(R.id.tvteamdetail);
                viewHolder.matchStatusText = view.findViewById(R.id.tvmatchstatus);
                viewHolder.liveScoreText = view.findViewById(R.id.tvmatchlivescore);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            // Without "Vs" the whole text names the first team and the second logo is the
            // question mark.
            viewHolder.team1Logo.setImageDrawable(Activity_Schedule.this.getTeamLogo(matchDetail.matchesTeam.split("Vs")[0]));
            // split takes a regex and is case sensitive, so "vs" or "VS" does not split. For
            // "Mumbai Indians Vs Chennai Super Kings" the parts are "Mumbai Indians " and "
            // Chennai Super Kings", giving the mi and csk logos.
            viewHolder.team2Logo.setImageDrawable(Activity_Schedule.this.getTeamLogo(matchDetail.matchesTeam.contains("Vs") ? matchDetail.matchesTeam.split("Vs")[1] : ""));
            // For "A Vs B,Qualifier 1" the title is "Qualifier 1", the text after the first comma
            // up to any second comma. Without a comma it falls back to the 1-based position, for
            // example "Match3" at position 2, with no space.
            if (matchDetail.matchesTeam.contains(",")) {
                viewHolder.nameText.setText(matchDetail.matchesTeam.split(",")[1]);
            } else {
                viewHolder.nameText.setText("Match" + (position + 1));
            }
            viewHolder.matchDetailText.setText(matchDetail.matchDate + ", " + matchDetail.matchTime + ", " + matchDetail.matchVenue);
            String winner = matchDetail.matchwinner;
            // The literal "null" is treated as empty because optString yields that text for JSON
            // null values. With no winner the live-score view shows, otherwise the winner text
            // replaces it.
            if (winner == null || winner.isEmpty() || matchDetail.matchwinner.equals("null")) {
                viewHolder.liveScoreText.setVisibility(View.VISIBLE);
                viewHolder.matchStatusText.setText("");
                viewHolder.matchStatusText.setVisibility(View.GONE);
            } else {
                viewHolder.matchStatusText.setText(matchDetail.matchwinner);
                viewHolder.liveScoreText.setVisibility(View.GONE);
                viewHolder.matchStatusText.setVisibility(View.VISIBLE);
            }
            // A new listener is attached on each bind so a recycled row always refers to the match
            // now shown in it.
            viewHolder.liveScoreText.setOnClickListener(new ForecastClickListener(matchDetail));
            String teamText;
            if (matchDetail.matchesTeam.contains("Vs")) {
                // For "A Vs B" this gives "A \nVs\n B", with the spaces around "Vs" kept. Only the
                // first two parts are used if "Vs" appears more than once.
                teamText = matchDetail.matchesTeam.split("Vs")[0] + "\nVs\n" + matchDetail.matchesTeam.split("Vs")[1];
            } else {
                teamText = matchDetail.matchesTeam;
            }
            viewHolder.teamDetailText.setText(teamText);
            return view;
        }

        class ForecastClickListener implements View.OnClickListener {
            final MatchDetail match;

            @Override
            public void onClick(View view) {
                String forecast = this.match.forcasting;
                // Uses the same empty or "null" test as the winner field, so the toast shows only
                // when the match has no forecast text.
                if (forecast == null || forecast.isEmpty() || this.match.forcasting.equals("null")) {
                    Toast.makeText(Activity_Schedule.this, "Match is not started yet", Toast.LENGTH_LONG).show();
                }
            }

            ForecastClickListener(MatchDetail matchDetail) {
                this.match = matchDetail;
            }
        }
    }

    class LoadMatchesTask extends AsyncTask<Void, Void, String> {
        LoadMatchesTask() {
        }

        // Uses the cached match list when present, otherwise fetches it from the schedule URL.
        @Override
        public String doInBackground(Void[] params) {
            // Any exception, including a failed request, becomes an empty string, so onPostExecute
            // takes its empty branch rather than crashing.
            try {
                if (!PrefUtils.getPrefString(Activity_Schedule.this, "MatchList").isEmpty()) {
                    return PrefUtils.getPrefString(Activity_Schedule.this, "MatchList");
                }
                HttpRequest httpRequest = null;
                if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0) {
                    httpRequest = new HttpRequest(SplashActivity.adModelArrayList.get(0).schedule_url);
                    httpRequest.method(HttpRequest.HttpMethod.GET);
                }
                // When the ad config list is missing or empty, httpRequest stays null, this call
                // throws, and the catch returns "", which ends in the coming-soon view.
                return httpRequest.readResponse();
            } catch (Exception e) {
                return "";
            }
        }

        @Override
        public void onPostExecute(String response) {
            Log.i("respone", "value" + response);
            // A non-empty response is cached once it parses, and served from cache on later
            // launches.
            if (!response.isEmpty()) {
                // The dialog from onPreExecute is dismissed in both branches before the list is
                // updated.
                if (Activity_Schedule.this.progressDialog != null && Activity_Schedule.this.progressDialog.isShowing()) {
                    Activity_Schedule.this.progressDialog.dismiss();
                }
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // optString returns "" for absent keys, so a missing field never becomes
                        // null; a JSON null comes back as the text "null", which getView and
                        // ForecastClickListener check for.
                        Activity_Schedule.this.matches.add(new MatchDetail(jsonObject.optString("Matchdate"), jsonObject.optString("MatchTime"), jsonObject.optString("matchvenue"), jsonObject.optString("MatchesTeam"), jsonObject.optString("Forcasting"), jsonObject.optString("matchwinner"), jsonObject.optString("Active")));
                    }
                    // Reached only after every element parsed, so a response that fails partway is
                    // never cached, but the matches added before the failure stay in the list.
                    PrefUtils.setPrefString(Activity_Schedule.this, "MatchList", response);
                    DialogUtils.checkInternetConnection(Activity_Schedule.this);
                    // An empty array leaves no adapter and no "coming soon" view; that view
                    // appears only for an empty or unreadable response.
                    if (Activity_Schedule.this.matches.size() > 0) {
                        Activity_Schedule.this.listView.setAdapter(new MatchAdapter(Activity_Schedule.this, R.layout.z1_matchchildview, Activity_Schedule.this.matches));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Activity_Schedule.this.listView.setVisibility(View.GONE);
                    Activity_Schedule.this.findViewById(R.id.commingsoon).setVisibility(View.VISIBLE);
                }
            } else {
                if (Activity_Schedule.this.progressDialog != null && Activity_Schedule.this.progressDialog.isShowing()) {
                    Activity_Schedule.this.progressDialog.dismiss();
                }
                Activity_Schedule.this.listView.setVisibility(View.GONE);
                Activity_Schedule.this.findViewById(R.id.commingsoon).setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so the dialog exists before
            // onPostExecute checks it.
            Activity_Schedule.this.progressDialog = DialogUtils.createProgressDialog(Activity_Schedule.this);
        }
    }
}
