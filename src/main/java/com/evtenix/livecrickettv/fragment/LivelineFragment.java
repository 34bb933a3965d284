/*
 * onCreateView fetches the app preferences before mInitRes, which binds the views, wires the
 * footer tap and pull-to-refresh, shows the stored footer and makes the first getLiveLine call.
 * Each getLiveLine requests the full live list from base_url in the first settings row and picks
 * the entry whose id matches the static MatchDetailActivity.fistscore_MatchId. It then parses that
 * entry's jsondata and jsonruns strings with Gson and switches between the score layout and the
 * no-data layout. The match id is only read here, never set. Pull-to-refresh repeats the same
 * request.
 */
package com.evtenix.livecrickettv.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtenix.livecrickettv.MyApplication;
import com.evtenix.livecrickettv.R;
import com.evtenix.livecrickettv.activity.MatchDetailActivity;
import com.evtenix.livecrickettv.model.Jsonruns;
import com.evtenix.livecrickettv.model.MainJsonData;
import com.evtenix.livecrickettv.model.MainJsonRuns;
import com.evtenix.livecrickettv.model.MultimatchPojo;
import com.evtenix.livecrickettv.myAds.SplashActivity;
import com.evtenix.livecrickettv.utility.UserPrefer;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the live line of the match held by MatchDetailActivity: its score line, batsman, bowler
 * and last balls, taken from the live matches list, plus the footer stored by LiveScoreActivity.
 */
public class LivelineFragment extends BaseFragment {

    /**
     * Shown in place of mainLy when the match is missing from the live list or has empty jsondata.
     */
    public LinearLayout fistscore_noDataLy;
    public LinearLayout mainLy;
    /**
     * Its spinner is the progress shown and hidden around each request.
     */
    public SwipeRefreshLayout fistscore_swipeView;

    public TextView fistscore_scoreTitle;
    public TextView fistscore_batsman;
    public TextView fistscore_bowler;
    public TextView fistscore_lastBalls;
    public TextView fistscore_footer;

    /**
     * Set from getLifecycleActivity in mInitRes and used for the toasts in the request callbacks.
     */
    public Context context;
    private SharedPreferences mPrefrences;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.z1_fragment_liveline, container, false);

        // Read before mInitRes runs, since showFooter and the footer tap there read from these
        // preferences.
        mPrefrences = MyApplication.getInstance().getPrefrences();

        mInitRes(view);

        return view;
    }


    private void mInitRes(final View view) {
        context = getLifecycleActivity();

        mainLy = view.findViewById(R.id.mainLy);
        fistscore_noDataLy = view.findViewById(R.id.noDataLy);
        fistscore_scoreTitle = view.findViewById(R.id.scoreTitle);
        fistscore_batsman = view.findViewById(R.id.batsman);
        fistscore_bowler = view.findViewById(R.id.bowler);
        fistscore_lastBalls = view.findViewById(R.id.lastBalls);
        fistscore_footer = view.findViewById(R.id.footer);

        fistscore_footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads FOOTER_URL at tap time rather than at setup, so a URL stored later is the
                // one used; "" is passed when none is stored.
                mSendIntent(mPrefrences.getString(UserPrefer.FOOTER_URL, ""));
            }
        });
        // Called here and again after each answer, so footer text stored after this view was built
        // appears on the next refresh.
        showFooter();

        fistscore_swipeView = view.findViewById(R.id.swipeRefreshLayout);
        fistscore_swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reruns the full request; no partial update is made.
                getLiveLine();
            }
        });
        fistscore_swipeView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);

        // The first load starts as soon as the views are bound, without waiting for a pull.
        getLiveLine();
    }

    /**
     * Shows the stored footer text, or hides the footer while none is stored.
     */
    public void showFooter() {
        String footer = mPrefrences.getString(UserPrefer.FOOTER_MAIN, "");
        if (TextUtils.isEmpty(footer)) {
            fistscore_footer.setVisibility(View.GONE);
        } else {
            fistscore_footer.setText(footer);
            fistscore_footer.setVisibility(View.VISIBLE);
        }
    }


    public void getLiveLine() {
        try {

            // Stops when the fragment is not attached, before any view or network work.
            if (getLifecycleActivity() == null) {
                return;
            }

            if (isNetworkAvailable()) {

                showProgress(fistscore_swipeView);

                // Without a settings row there is no base_url, so the progress just shown is
                // hidden at once and nothing is requested.
                if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0) {

                    // The whole live list is fetched, not the single match; the loop below picks
                    // the match out of it.
                    mGetRetroObject(SplashActivity.adModelArrayList.get(0).base_url).getAllLiveMatchs().enqueue(new Callback<ArrayList<MultimatchPojo>>() {
                        @Override
                        public void onResponse(Call<ArrayList<MultimatchPojo>> call, Response<ArrayList<MultimatchPojo>> response) {
                            try {

                                // The row of this match, if it is still in the live list.
                                MultimatchPojo fistscore_match = null;
                                // A response without a body throws here; the catch hides the
                                // progress and leaves the views as they were.
                                for (int i = 0; i < response.body().size(); i++) {
                                    // The id is turned into a string by joining it with "" before
                                    // comparing, so an id of 1234 matches the stored text "1234"
                                    // but not " 1234".
                                    if (("" + response.body().get(i).getMatchid()).equals(MatchDetailActivity.fistscore_MatchId)) {
                                        fistscore_match = response.body().get(i);
                                        break;
                                    }
                                }

                                MainJsonData data = null;
                                // A match with empty jsondata counts as no data, the same as a
                                // match that is not found.
                                if (fistscore_match != null && fistscore_match.getJsondata().length() > 0) {
                                    data = new Gson().fromJson(fistscore_match.getJsondata(), MainJsonData.class);
                                }

                                if (data != null) {
                                    fistscore_scoreTitle.setText(data.getJsondata().getTitle());

                                    // Runs are optional: without them the rows are left empty.
                                    Jsonruns runs = new Jsonruns();
                                    // Parsed only when the text is non-empty; the result's inner
                                    // jsonruns then replaces the blank one made above.
                                    if (fistscore_match.getJsonruns().length() > 0) {
                                        runs = new Gson().fromJson(fistscore_match.getJsonruns(), MainJsonRuns.class).getJsonruns();
                                    }
                                    fistscore_batsman.setText(runs.getBatsman());
                                    fistscore_bowler.setText(runs.getBowler());
                                    fistscore_lastBalls.setText(runs.getLastballs());

                                    // Both layouts are set every time, so a match that drops out
                                    // of the list on refresh swaps back to the no-data view.
                                    mainLy.setVisibility(View.VISIBLE);
                                    fistscore_noDataLy.setVisibility(View.GONE);
                                } else {
                                    mainLy.setVisibility(View.GONE);
                                    fistscore_noDataLy.setVisibility(View.VISIBLE);
                                }

                                showFooter();

                                hideProgress(fistscore_swipeView);

                            } catch (Exception ex) {
                                // Any throw in the parsing or binding above, such as bad JSON,
                                // only ends the spinner; the views keep what the last good answer
                                // set.
                                hideProgress(fistscore_swipeView);
                            }
                        }

                        @Override
                        public void onFailure(Call<ArrayList<MultimatchPojo>> call, Throwable t) {
                            hideProgress(fistscore_swipeView);
                            // On a network failure the last shown data stays in place and the user
                            // is told by toast.
                            showToast(context, context.getString(R.string.inter_conn_weak));
                        }
                    });
                } else {
                    hideProgress(fistscore_swipeView);
                }
            } else {
                // With no network there is only a toast: no request is made and the layouts are
                // not changed.
                showToast(context, getString(R.string.no_internet));
            }

        } catch (Exception ex) {

        }

    }

}
