/*
 * Loads the match-odds entries for the current match and shows them on two pager pages, split by
 * innings. mInitRes binds the views, starts the first request and builds the pager over an
 * InningsAFragment and an InnigsBFragment, and a swipe-to-refresh gesture repeats the request. The
 * Retrofit callback splits the returned list into fistscore_innigsA and fistscore_innigsB, names
 * the tabs through refreshTabs and hands each list to its page. The match id comes from the static
 * MatchDetailActivity.fistscore_MatchId and the base URL from the first loaded ad model.
 */
package com.evtenix.livecrickettv.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtenix.livecrickettv.MyApplication;
import com.evtenix.livecrickettv.R;
import com.evtenix.livecrickettv.activity.MatchDetailActivity;
import com.evtenix.livecrickettv.adapter.Pager;
import com.evtenix.livecrickettv.model.MatchOddsModel;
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

public class MatchOddsFragment extends BaseFragment {

    public LinearLayout fistscore_noDataLy;
    public LinearLayout mainLy;


    private ProgressDialog progressBar;
    private TabLayout tabLayout;

    // Pager
    public Pager fistscore_pagerAdapter;
    public NonSwipeableViewPager fistscore_viewPager;
    public SwipeRefreshLayout fistscore_swipeView;
    /**
     * Page list handed to the Pager; it is cleared before the two innings pages are added, so
     * running mInitRes again still leaves exactly two entries.
     */
    public List<Fragment> fistscore_fragments = new Vector<>();


    /**
     * Entries whose isfirstinning equals "1" in any case, from the latest successful response;
     * fistscore_innigsB holds every other entry. Both lists are replaced by new ones on each
     * response, never appended to.
     */
    public ArrayList<MatchOddsModel.Matchst> fistscore_innigsA;
    public ArrayList<MatchOddsModel.Matchst> fistscore_innigsB;

    public Context context;
    private SharedPreferences mPrefrences;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.z1_layout_match_odds, container, false);

        mPrefrences = MyApplication.getInstance().getPrefrences();

        mInitRes(view);


        return view;
    }


    private void mInitRes(final View view) {
        // The host activity, kept so the callbacks of getMatchOdds can show toasts and look up
        // strings.
        context = getLifecycleActivity();


        mainLy = view.findViewById(R.id.mainLy);
        fistscore_noDataLy = view.findViewById(R.id.noDataLy);
        tabLayout = view.findViewById(R.id.tabLayout);
        fistscore_viewPager = view.findViewById(R.id.pager);

        fistscore_swipeView = view.findViewById(R.id.swipeRefreshLayout);
        // Each pull-down repeats the same request, and its results replace the lists and page data
        // left by the previous one.
        fistscore_swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMatchOdds();
            }
        });
        fistscore_swipeView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);


        // The request starts before the pager exists. This works because Retrofit's enqueue
        // delivers the callback later on the main thread, after mInitRes has set
        // fistscore_pagerAdapter.
        getMatchOdds();


        // Initialize the ViewPager and set an adapter
        fistscore_fragments.clear();
        // Page order matters: when a response arrives, index 0 is cast to InningsAFragment and
        // index 1 to InnigsBFragment.
        fistscore_fragments.add(new InningsAFragment());
        fistscore_fragments.add(new InnigsBFragment());


        // Creating Pager adapter
        fistscore_pagerAdapter = new Pager(getLifecycleActivity().getSupportFragmentManager(), tabLayout.getTabCount(), fistscore_fragments);
        // The Pager was given the tab count read just before, when the layout may hold no tabs
        // yet, because refreshTabs adds them only after the first response with entries.
        fistscore_viewPager.setAdapter(fistscore_pagerAdapter);


        // Set TabSelectedListener
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position maps directly to page index, so tab 0 shows the first-innings page.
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
     * Creates the two tabs on the first call and only renames them afterwards, so repeated
     * refreshes never add tabs. If just one tab exists, getTabAt(1) yields null and only the first
     * tab is renamed. Any exception is swallowed, and fill gravity is set on every call.
     */
    public void refreshTabs(String tabA, String tabB) {
        try {
            if (tabLayout.getTabCount() == 0) {
                tabLayout.addTab(tabLayout.newTab().setText(tabA));
                tabLayout.addTab(tabLayout.newTab().setText(tabB));

            } else if (tabLayout.getTabCount() >= 0) {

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
     * Requests the odds for the current match and updates the views from the callback. It returns
     * at once if the fragment has no activity, and with no network it only shows a toast. Any
     * exception thrown while building the request is swallowed by the outer catch.
     */
    public void getMatchOdds() {
        try {

            if (getLifecycleActivity() == null) {
                return;
            }

            if (isNetworkAvailable()) {

                showProgress(fistscore_swipeView);

                HashMap<String, String> map = new HashMap<>();
                map.put("MatchId", "" + MatchDetailActivity.fistscore_MatchId);


                // Without a loaded ad model there is no base URL, and the progress shown above is
                // hidden again.
                if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0) {

                    mGetRetroObject(SplashActivity.adModelArrayList.get(0).base_url).getMatchOdds(map).enqueue(new Callback<MatchOddsModel>() {
                        @Override
                        public void onResponse(Call<MatchOddsModel> call, Response<MatchOddsModel> response) {
                            try {

                                // A null body throws here, and the catch below only hides the
                                // progress, with no toast.
                                Log.e(" response.body() ", "" + response.body().getPlayerslist());

                                if (response.body().getSuccess()) {


                                    fistscore_innigsA = new ArrayList<MatchOddsModel.Matchst>();
                                    fistscore_innigsB = new ArrayList<MatchOddsModel.Matchst>();
                                    // Example: three entries flagged "1", "0" and "1" put two in
                                    // fistscore_innigsA and one in fistscore_innigsB. An entry
                                    // with a null flag throws, and control ends in the catch
                                    // below.
                                    int size = response.body().getPlayerslist().size();
                                    if (size > 0) {

                                        for (int eachMatch = 0; eachMatch < size; eachMatch++) {

                                            if (response.body().getPlayerslist().get(eachMatch).getIsfirstinning().equalsIgnoreCase("1")) {
                                                fistscore_innigsA.add(response.body().getPlayerslist().get(eachMatch));
                                            } else {
                                                fistscore_innigsB.add(response.body().getPlayerslist().get(eachMatch));
                                            }

                                        }

                                        // Tabs and pages are only touched when at least one entry
                                        // came back. With none, the pages keep their earlier data,
                                        // and only mainLy and the no-data layout switch
                                        // visibility.
                                        refreshTabs("1st Innings ", "2nd Innings");

                                        ((InningsAFragment) fistscore_pagerAdapter.getItem(0)).updateMatchOddsList(fistscore_innigsA);
                                        ((InnigsBFragment) fistscore_pagerAdapter.getItem(1)).updateMatchOddsList(fistscore_innigsB);


                                    }
                                    if (size > 0) {
                                        mainLy.setVisibility(View.VISIBLE);
                                        fistscore_noDataLy.setVisibility(View.GONE);
                                    } else {
                                        mainLy.setVisibility(View.GONE);
                                        fistscore_noDataLy.setVisibility(View.VISIBLE);
                                    }



                                    hideProgress(fistscore_swipeView);


                                } else {
                                    // A response with success false shows an API error toast and
                                    // leaves the existing views as they were.
                                    showToast(context, getString(R.string.api_error));
                                    hideProgress(fistscore_swipeView);
                                }
                            } catch (Exception ex) {
                                hideProgress(fistscore_swipeView);
                            }
                        }

                        @Override
                        public void onFailure(Call<MatchOddsModel> call, Throwable t) {
                            hideProgress(fistscore_swipeView);
                            // context.getString still works after the fragment is detached,
                            // whereas the fragment's own getString, used in the other branches,
                            // throws then.
                            showToast(context, context.getString(R.string.inter_conn_weak));
                        }
                    });
                } else {
                    hideProgress(fistscore_swipeView);
                }
            } else {
                showToast(context, getString(R.string.no_internet));
            }

        } catch (Exception ex) {

        }

    }



}
