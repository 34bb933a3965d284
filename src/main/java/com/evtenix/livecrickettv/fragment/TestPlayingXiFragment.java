/*
 * Fetches the current match's players from the server and shows them as a Test match line-up
 * inside an expandable view, grouped by team side and innings. mInitRes wires pull-to-refresh and
 * starts the first fetch. getAllPlayers posts the MatchId to the base URL of the first loaded ad
 * model, and on success it rebuilds every collection and view from scratch. The public fields hold
 * the result of the latest successful response. The spinner shows while a request runs and is
 * hidden on every exit path of the callback.
 */
package com.evtenix.livecrickettv.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtenix.livecrickettv.MyApplication;
import com.evtenix.livecrickettv.R;
import com.evtenix.livecrickettv.activity.MatchDetailActivity;
import com.evtenix.livecrickettv.model.GetAllPlayersPojo;
import com.evtenix.livecrickettv.myAds.SplashActivity;
import com.evtenix.livecrickettv.utility.TeamPlayerHeadingView;
import com.evtenix.livecrickettv.utility.TestHeadView;
import com.evtenix.livecrickettv.utility.TestTeamInfoView;
import com.mindorks.placeholderview.ExpandablePlaceHolderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestPlayingXiFragment extends BaseFragment {

    /**
     * Set in mInitRes to the host activity. It is used for toasts, including the one in onFailure.
     */
    public Context context;
    public SwipeRefreshLayout fistscore_swipeView;

    private SharedPreferences mPrefrences;

    public ExpandablePlaceHolderView fistscore_mExpandableView;

    /**
     * Every player from the latest response, in response order.
     */
    public ArrayList<GetAllPlayersPojo.Playerslist> fistscore_mTitleList;
    /**
     * Holds one entry per "teamSide-inning" key. When several players share a key, the last one
     * put wins and supplies the data for that section's TeamPlayerHeadingView.
     */
    public HashMap<String, GetAllPlayersPojo.Playerslist> fistscore_mHasMap;

    /**
     * Players split by side and innings. Any inning value other than 1 lands in an Innings2 list.
     */
    public ArrayList<GetAllPlayersPojo.Playerslist> fistscore_playersAInnigs1;
    public ArrayList<GetAllPlayersPojo.Playerslist> fistscore_playersAInnigs2;
    public ArrayList<GetAllPlayersPojo.Playerslist> fistscore_playersBInnigs1;
    public ArrayList<GetAllPlayersPojo.Playerslist> fistscore_playersBInnigs2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View mView = inflater.inflate(R.layout.z1_test_playing_xi, container, false);
        mPrefrences = MyApplication.getInstance().getPrefrences();


        mInitRes(mView);

        return mView;
    }

    private void mInitRes(View mView) {
        context = getLifecycleActivity();

        fistscore_mExpandableView = mView.findViewById(R.id.expandableView);

        fistscore_swipeView = mView.findViewById(R.id.swipeRefreshLayout);
        fistscore_swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAllPlayers();
            }
        });

        // The first load happens as soon as the view is created. Later loads come from the swipe
        // gesture.
        getAllPlayers();
    }

    public void getAllPlayers() {
        try {
            // Without an activity there is no context for toasts or views, so the fetch is
            // skipped.
            if (getLifecycleActivity() == null) {
                return;
            }
            if (!isNetworkAvailable()) {
                showToast(context, getString(R.string.no_internet));
                return;
            }

            // The spinner is shown before the ad-model check, so that early return has to hide it
            // again.
            showProgress(fistscore_swipeView);

            HashMap<String, String> param = new HashMap<>();
            // MatchId is read from a static field on MatchDetailActivity, so that field must be
            // set before this runs. Prefixing "" turns it into a string.
            param.put("MatchId", "" + MatchDetailActivity.fistscore_MatchId);
            if (SplashActivity.adModelArrayList == null || SplashActivity.adModelArrayList.size() <= 0) {
                hideProgress(fistscore_swipeView);
                return;
            }
            // The server address comes from the first ad model, the same entry whose image_url the
            // team fragments use.
            Call<GetAllPlayersPojo> call = mGetRetroObject(SplashActivity.adModelArrayList.get(0).base_url).getAllPlayers(param);
            call.enqueue(new Callback<GetAllPlayersPojo>() {
                @Override
                public void onResponse(Call<GetAllPlayersPojo> call, Response<GetAllPlayersPojo> response) {
                    try {
                        // A body with success false shows the API error and leaves the previous
                        // line-up on screen, because the old views are only cleared further down.
                        if (!response.body().getSuccess()) {
                            showToast(context, getString(R.string.api_error));
                            hideProgress(fistscore_swipeView);
                            return;
                        }

                        // Old views are cleared and fresh collections are created, so a refresh
                        // never appends to the previous result.
                        fistscore_mExpandableView.removeAllViews();
                        fistscore_mTitleList = new ArrayList<GetAllPlayersPojo.Playerslist>();
                        fistscore_mHasMap = new HashMap<String, GetAllPlayersPojo.Playerslist>();

                        fistscore_playersAInnigs1 = new ArrayList<GetAllPlayersPojo.Playerslist>();
                        fistscore_playersAInnigs2 = new ArrayList<GetAllPlayersPojo.Playerslist>();
                        fistscore_playersBInnigs1 = new ArrayList<GetAllPlayersPojo.Playerslist>();
                        fistscore_playersBInnigs2 = new ArrayList<GetAllPlayersPojo.Playerslist>();

                        if (response.body().getPlayerslist().size() > 0) {
                            for (int i = 0; i < response.body().getPlayerslist().size(); i++) {

                                fistscore_mTitleList.add(response.body().getPlayerslist().get(i));

                                // Side matching ignores case. A player whose side is neither "Team
                                // A" nor "Team B" goes into no list but still gets a map key, and
                                // so a heading.
                                if (response.body().getPlayerslist().get(i).getTeamSide().equalsIgnoreCase("Team A")) {

                                    // For example, inning 1 goes to Innings1, while 2, 3 or 0 all
                                    // go to Innings2.
                                    if (response.body().getPlayerslist().get(i).getInning() == 1) {
                                        fistscore_playersAInnigs1.add(response.body().getPlayerslist().get(i));

                                    } else {
                                        fistscore_playersAInnigs2.add(response.body().getPlayerslist().get(i));
                                    }

                                } else if (response.body().getPlayerslist().get(i).getTeamSide().equalsIgnoreCase("Team B")) {
                                    if (response.body().getPlayerslist().get(i).getInning() == 1) {
                                        fistscore_playersBInnigs1.add(response.body().getPlayerslist().get(i));
                                    } else {
                                        fistscore_playersBInnigs2.add(response.body().getPlayerslist().get(i));
                                    }
                                }
                                // Keyed by "teamSide-inning", one heading per team innings
                                fistscore_mHasMap.put(response.body().getPlayerslist().get(i).getTeamSide() + "-" + response.body().getPlayerslist().get(i).getInning(), response.body().getPlayerslist().get(i));

                            }
                        }

                        // HashMap iteration order is unspecified, so the order of sections is not
                        // tied to team or innings.
                        for (Map.Entry<String, GetAllPlayersPojo.Playerslist> entry : fistscore_mHasMap.entrySet()) {

                            fistscore_mExpandableView.addView(new TeamPlayerHeadingView(getContext(),entry.getValue()));

                            // The key is split back on "-", so "Team A-1" gives "Team A" and "1".
                            // A key whose inning is neither 1 nor 2, such as "Team A-3", matches
                            // no branch and gets only a heading and a TestHeadView.
                            String split[] = entry.getKey().split("-");
                            if (split[1].equals("1") && split[0].equalsIgnoreCase("Team A")) {
                                // The list is reversed in place, so players received as p1, p2, p3
                                // are shown as p3, p2, p1.
                                Collections.reverse(fistscore_playersAInnigs1);
                                for (GetAllPlayersPojo.Playerslist mObject : fistscore_playersAInnigs1)
                                    fistscore_mExpandableView.addView(new TestTeamInfoView(getContext(), mObject));

                            } else if (split[1].equals("1") && split[0].equalsIgnoreCase("Team B")) {
                                Collections.reverse(fistscore_playersBInnigs1);
                                for (GetAllPlayersPojo.Playerslist mObject : fistscore_playersBInnigs1)
                                    fistscore_mExpandableView.addView(new TestTeamInfoView(getContext(), mObject));

                            } else if (split[1].equals("2") && split[0].equalsIgnoreCase("Team A")) {
                                Collections.reverse(fistscore_playersAInnigs2);
                                for (GetAllPlayersPojo.Playerslist mObject : fistscore_playersAInnigs2)
                                    fistscore_mExpandableView.addView(new TestTeamInfoView(getContext(), mObject));

                            } else if (split[1].equals("2") && split[0].equalsIgnoreCase("Team B")) {
                                Collections.reverse(fistscore_playersBInnigs2);
                                for (GetAllPlayersPojo.Playerslist mObject : fistscore_playersBInnigs2)
                                    fistscore_mExpandableView.addView(new TestTeamInfoView(getContext(), mObject));

                            }
                            // A TestHeadView is appended after each section's rows.
                            fistscore_mExpandableView.addView(new TestHeadView(getContext()));
                        }
                        hideProgress(fistscore_swipeView);
                    } catch (Exception e) {
                        // Any error while building, such as a null body, only hides the spinner.
                        // Views added so far stay on screen.
                        hideProgress(fistscore_swipeView);
                    }
                }

                @Override
                public void onFailure(Call<GetAllPlayersPojo> call, Throwable t) {
                    // On a network or conversion failure the spinner is hidden and the
                    // weak-connection message is shown.
                    hideProgress(fistscore_swipeView);
                    showToast(context, context.getString(R.string.inter_conn_weak));

                }
            });
        } catch (Exception e) {
        }
    }
}
