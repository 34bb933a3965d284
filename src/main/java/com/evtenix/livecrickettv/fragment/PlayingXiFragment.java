/*
 * Builds a two-tab pager of team player lists and fills it from a network call. mInitRes finds the
 * views and starts getAllPlayers, then creates the TeamAFragment/TeamBFragment pair and its Pager.
 * The callback arrives later and splits the returned players by teamSide into two lists. It then
 * names the tabs through refreshTabs and hands each list to its fragment. Swipe-to-refresh repeats
 * the same request, and each successful answer switches between mainLy and the no-data layout
 * according to whether it held any players.
 */
package com.evtenix.livecrickettv.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtenix.livecrickettv.R;
import com.evtenix.livecrickettv.activity.MatchDetailActivity;
import com.evtenix.livecrickettv.adapter.Pager;
import com.evtenix.livecrickettv.model.GetAllPlayersPojo;
import com.evtenix.livecrickettv.myAds.SplashActivity;
import com.evtenix.livecrickettv.utility.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the players of the two teams on two pager tabs named after the teams, loaded from the
 * first ad model's base_url with the match id held by MatchDetailActivity.
 */
public class PlayingXiFragment extends BaseFragment {

    /**
     * Shown in place of mainLy when a successful answer holds zero players.
     */
    public LinearLayout fistscore_noDataLy;
    public LinearLayout mainLy;

    private TabLayout tabLayout;

    // Pager
    public Pager fistscore_pagerAdapter;
    /**
     * The selected tab sets its page through the listener added in mInitRes.
     */
    public NonSwipeableViewPager fistscore_viewPager;
    public SwipeRefreshLayout fistscore_swipeView;
    /**
     * Holds the two team fragments in page order; mInitRes clears and refills it, so a rebuilt
     * view does not add extra pages.
     */
    public List<Fragment> fistscore_fragments = new Vector<>();


    /**
     * Replaced by new lists on each successful answer and null until the first one arrives.
     */
    public ArrayList<GetAllPlayersPojo.Playerslist> fistscore_teamA;
    public ArrayList<GetAllPlayersPojo.Playerslist> fistscore_teamB;

    /**
     * Set to the host activity in mInitRes and used for toasts, including those raised inside the
     * network callbacks.
     */
    public Context context;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        View view = inflater.inflate(R.layout.z1_fragment_playing_xi, container, false);

        mInitRes(view);

        return view;
    }


    private void mInitRes(final View view) {
        context = getLifecycleActivity();


        mainLy = view.findViewById(R.id.mainLy);
        fistscore_noDataLy = view.findViewById(R.id.noDataLy);
        tabLayout = view.findViewById(R.id.tabLayout);
        fistscore_viewPager = view.findViewById(R.id.pager);

        fistscore_swipeView = view.findViewById(R.id.swipeRefreshLayout);
        // A pull on the list repeats the whole request, which rebuilds both team lists from the
        // new answer.
        fistscore_swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAllPlayers();
            }
        });
        fistscore_swipeView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);


        // As in MatchOddsFragment, the answer arrives later on the main thread, after the pager
        // below exists.
        getAllPlayers();


        // Index 0 must be TeamAFragment and index 1 TeamBFragment, because getAllPlayers casts
        // getItem(0) and getItem(1) to those types.
        fistscore_fragments.clear();
        fistscore_fragments.add(new TeamAFragment());
        fistscore_fragments.add(new TeamBFragment());


        // Built on the activity's support fragment manager with the tab count at this moment and
        // the two fragments in their fixed order.
        fistscore_pagerAdapter = new Pager(getLifecycleActivity().getSupportFragmentManager(), tabLayout.getTabCount(), fistscore_fragments);
        fistscore_viewPager.setAdapter(fistscore_pagerAdapter);


        // Only selection is handled: choosing a tab moves the pager to the same index, so tab 0
        // shows team A and tab 1 shows team B.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                fistscore_viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Adds the two tabs on first call and only renames them afterwards.
     */
    public void refreshTabs(String tabA, String tabB) {
        // Any exception while adding or renaming tabs is swallowed, and the tab gravity is still
        // set afterwards.
        try {
            // An empty TabLayout gets tabA then tabB, which matches the fragment order, so later
            // calls only rename those two tabs.
            if (tabLayout.getTabCount() == 0) {
                tabLayout.addTab(tabLayout.newTab().setText(tabA));
                tabLayout.addTab(tabLayout.newTab().setText(tabB));

            } else {

                // getTabAt returns null for a missing index, so each rename is skipped when that
                // tab is absent.
                TabLayout.Tab tabOne = tabLayout.getTabAt(0);
                if (tabOne != null) {
                    tabOne.setText(tabA);
                }

                TabLayout.Tab tabTwo = tabLayout.getTabAt(1);
                if (tabTwo != null) {
                    tabTwo.setText(tabB);
                }
            }
        } catch (Exception ex) {

        }


        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }


    /**
     * Returns at once when no activity is attached. Without network it only shows a toast. With no
     * ad models it hides the progress and sends nothing. Otherwise the match id goes to the first
     * ad model's base_url, and the answer is applied in the callback.
     */
    public void getAllPlayers() {
        try {

            if (getLifecycleActivity() == null) {
                return;
            }

            if (isNetworkAvailable()) {

                showProgress(fistscore_swipeView);

                HashMap<String, String> map = new HashMap<>();
                // The "" + prefix turns the match id into text for the string-valued request map.
                map.put("MatchId", "" + MatchDetailActivity.fistscore_MatchId);


                // The base URL comes from the first ad model, so the request is sent only when
                // that list has at least one entry.
                if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0) {

                    mGetRetroObject(SplashActivity.adModelArrayList.get(0).base_url).getAllPlayers(map).enqueue(new Callback<GetAllPlayersPojo>() {
                        @Override
                        public void onResponse(Call<GetAllPlayersPojo> call, Response<GetAllPlayersPojo> response) {
                            try {

                                // A null body or null success flag throws here and lands in the
                                // catch, which only hides the progress.
                                if (response.body().getSuccess()) {

                                    fistscore_teamA = new ArrayList<GetAllPlayersPojo.Playerslist>();
                                    fistscore_teamB = new ArrayList<GetAllPlayersPojo.Playerslist>();
                                    int size = response.body().getPlayerslist().size();
                                    if (size > 0) {

                                        for (int eachPlayer = 0; eachPlayer < size; eachPlayer++) {

                                            GetAllPlayersPojo.Playerslist player = response.body().getPlayerslist().get(eachPlayer);
                                            // Matching ignores case, so "team a" also counts as
                                            // team A; a player whose side is neither value goes
                                            // into no list.
                                            if (player.getTeamSide().equalsIgnoreCase("Team A")) {
                                                fistscore_teamA.add(player);
                                            } else if (player.getTeamSide().equalsIgnoreCase("Team B")) {
                                                fistscore_teamB.add(player);
                                            }

                                        }

                                        // Each tab is named after the team of its first player.
                                        refreshTabs(fistscore_teamA.size() > 0 ? fistscore_teamA.get(0).getTeamName() : "",
                                                fistscore_teamB.size() > 0 ? fistscore_teamB.get(0).getTeamName() : "");

                                        ((TeamAFragment) fistscore_pagerAdapter.getItem(0)).updatePlayerList(fistscore_teamA);
                                        ((TeamBFragment) fistscore_pagerAdapter.getItem(1)).updatePlayerList(fistscore_teamB);


                                    }
                                    // Tested on the raw player count, so an answer of three
                                    // players all with side "Team C" still shows mainLy, with both
                                    // team lists empty.
                                    if (size > 0) {
                                        mainLy.setVisibility(View.VISIBLE);
                                        fistscore_noDataLy.setVisibility(View.GONE);
                                    } else {
                                        mainLy.setVisibility(View.GONE);
                                        fistscore_noDataLy.setVisibility(View.VISIBLE);
                                    }


                                    hideProgress(fistscore_swipeView);


                                } else {
                                    // When success is false, the layout visibility is left as it
                                    // was and only the error toast appears.
                                    showToast(context, getString(R.string.api_error));
                                    hideProgress(fistscore_swipeView);
                                }
                            } catch (Exception ex) {
                                hideProgress(fistscore_swipeView);
                            }
                        }

                        @Override
                        public void onFailure(Call<GetAllPlayersPojo> call, Throwable t) {
                            hideProgress(fistscore_swipeView);
                            // Any transport failure gives the weak-connection toast and leaves the
                            // current lists and layout unchanged.
                            showToast(context, context.getString(R.string.inter_conn_weak));
                        }
                    });
                } else {
                    // No ad model means no request is sent, so the progress shown above is cleared
                    // here.
                    hideProgress(fistscore_swipeView);
                }
            } else {
                showToast(context, getString(R.string.no_internet));
            }

        } catch (Exception ex) {

        }

    }


}
