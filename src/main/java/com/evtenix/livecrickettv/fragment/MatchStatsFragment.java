/*
 * Fetches statistics for the current match and shows up to three of them as pages of a tabbed
 * pager, with the match name above. mInitRes binds the views, links the TabLayout to the ViewPager
 * and starts the request through getMatchStats and getAllMatchStats. On a successful response only
 * the first returned entry is kept in fistscore_mDataList, and setupViewPager builds one
 * CommonFragmentViewPager from it for each named stat. The match id is read from
 * MatchDetailActivity.fistscore_MatchId and the base URL from the first loaded ad model.
 */
package com.evtenix.livecrickettv.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evtenix.livecrickettv.R;
import com.evtenix.livecrickettv.activity.MatchDetailActivity;
import com.evtenix.livecrickettv.adapter.SectionsPagerAdapter;
import com.evtenix.livecrickettv.model.MatchStatsModel;
import com.evtenix.livecrickettv.myAds.SplashActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchStatsFragment extends BaseFragment {

    private ViewPager viewPager;
    private TabLayout tabLayout;


    /**
     * Holds at most one entry, the first of the latest response. It is replaced by a new list on
     * each successful response.
     */
    public ArrayList<MatchStatsModel.Entry> fistscore_mDataList;
    public LinearLayout fistscore_mainLy;
    public LinearLayout fistscore_noDataLy;
    public TextView fistscore_matchDetail;


    public Context context;


    public List<Fragment> fistscore_fragments = new Vector<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.z1_fragment_match_stats, container, false);

        mInitRes(view);

        return view;
    }


    private void mInitRes(final View view) {
        context = getLifecycleActivity();


        fistscore_mainLy = view.findViewById(R.id.mainLy);
        fistscore_noDataLy = view.findViewById(R.id.noDataLy);
        tabLayout = view.findViewById(R.id.sliding_tabs);
        viewPager = view.findViewById(R.id.viewPager);
        // Linking before any adapter exists lets the TabLayout pick up the adapter that
        // setupViewPager sets later and build its tabs from it.
        tabLayout.setupWithViewPager(viewPager);

        fistscore_matchDetail = view.findViewById(R.id.matchDetail);


        // The request is asynchronous, so the views bound above are in place before its callback
        // updates them.
        getMatchStats();

    }

    /**
     * Requires fistscore_mDataList to hold at least one entry, since every branch reads get(0); it
     * is only called right after that entry is added. Each of the three stats becomes a page only
     * when its name is non-null and non-empty. Its description goes both into the page's
     * webViewData argument and to the adapter. Example: names "A", "" and "C" give two pages, A
     * then C.
     */
    public void setupViewPager() {
        // A new adapter is built on every call, so a refresh replaces the old pages instead of
        // adding to them.
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getLifecycleActivity().getSupportFragmentManager());

        if (fistscore_mDataList.get(0).getStat1name() != null && fistscore_mDataList.get(0).getStat1name().length() > 0) {
            CommonFragmentViewPager fragmentViewPager = new CommonFragmentViewPager();

            Bundle bundle = new Bundle();
            bundle.putSerializable("webViewData", fistscore_mDataList.get(0).getStat1descr());
            fragmentViewPager.setArguments(bundle);

            adapter.addFragment(fragmentViewPager, fistscore_mDataList.get(0).getStat1name(), fistscore_mDataList.get(0).getStat1descr());

        }


        if (fistscore_mDataList.get(0).getStat2name() != null && fistscore_mDataList.get(0).getStat2name().length() > 0) {
            CommonFragmentViewPager fragmentViewPager = new CommonFragmentViewPager();

            Bundle bundle = new Bundle();
            bundle.putSerializable("webViewData", fistscore_mDataList.get(0).getStat2descr());
            fragmentViewPager.setArguments(bundle);

            adapter.addFragment(fragmentViewPager, fistscore_mDataList.get(0).getStat2name(), fistscore_mDataList.get(0).getStat2descr());

        }
        if (fistscore_mDataList.get(0).getStat3name() != null && fistscore_mDataList.get(0).getStat3name().length() > 0) {
            CommonFragmentViewPager fragmentViewPager = new CommonFragmentViewPager();

            Bundle bundle = new Bundle();
            bundle.putSerializable("webViewData", fistscore_mDataList.get(0).getStat3descr());
            fragmentViewPager.setArguments(bundle);

            adapter.addFragment(fragmentViewPager, fistscore_mDataList.get(0).getStat3name(), fistscore_mDataList.get(0).getStat3descr());

        }


        viewPager.setAdapter(adapter);
    }


    /**
     * Returns without a request while the fragment has no activity, because later steps use the
     * activity: as the context for toasts, and through getLifecycleActivity in setupViewPager.
     */
    public void getMatchStats() {
        if (getLifecycleActivity() == null) {
            return;
        }


        getAllMatchStats();

    }


    /**
     * Sends the stats request for the current match. Without network only a no-internet toast
     * appears, and any exception thrown while building the request is swallowed by the outer
     * catch.
     */
    private void getAllMatchStats() {
        try {

            if (isNetworkAvailable()) {

                // The dialog opens before the base URL check, so if no ad model is loaded it is
                // closed again.
                mStartProgress("Loading..");
                {

                    HashMap<String, String> map = new HashMap<>();
                    map.put("MatchId", "" + MatchDetailActivity.fistscore_MatchId);

                    if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0) {
                        mGetRetroObject(SplashActivity.adModelArrayList.get(0).base_url).getMatchStats(map).enqueue(new Callback<MatchStatsModel>() {
                            @Override
                            public void onResponse(Call<MatchStatsModel> call, Response<MatchStatsModel> response) {
                                try {
                                    // A null body throws here, and the catch only closes the
                                    // dialog, with no toast.
                                    if (response.body().getSuccess()) {
                                        fistscore_mDataList = new ArrayList<>();
                                        // Only the first entry of getMatchst is used. When that
                                        // list is empty, fistscore_mDataList stays empty and the
                                        // no-data layout is shown instead of mainLy.
                                        if (response.body().getMatchst().size() > 0) {

                                            fistscore_matchDetail.setText(response.body().getMatchst().get(0).getMatchname());
                                            fistscore_mDataList.add(response.body().getMatchst().get(0));


                                            setupViewPager();


                                        }

                                        if (fistscore_mDataList.size() > 0) {
                                            {
                                                fistscore_mainLy.setVisibility(View.VISIBLE);
                                                fistscore_noDataLy.setVisibility(View.GONE);
                                            }


                                        } else {
                                            fistscore_mainLy.setVisibility(View.GONE);
                                            fistscore_noDataLy.setVisibility(View.VISIBLE);
                                        }

                                        mProgressClose();


                                    } else {
                                        // A response with success false leaves the current pages
                                        // and visibility unchanged and only shows an error toast.
                                        showToast(context, getString(R.string.api_error));
                                        mProgressClose();
                                    }
                                } catch (Exception ex) {
                                    mProgressClose();
                                }
                            }

                            @Override
                            public void onFailure(Call<MatchStatsModel> call, Throwable t) {
                                mProgressClose();
                                // The saved activity supplies the string here, while the other
                                // toasts use the fragment's own getString.
                                showToast(context, context.getString(R.string.inter_conn_weak));
                            }
                        });
                    } else {
                        mProgressClose();
                    }
                }
            } else {
                showToast(context, getString(R.string.no_internet));
            }

        } catch (Exception ex) {

        }

    }

}
