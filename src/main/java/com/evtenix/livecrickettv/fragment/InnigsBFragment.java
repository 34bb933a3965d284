/*
 * Shows MatchOddsModel.Matchst rows in a vertical RecyclerView through MatchOddsAdapter.
 * onCreateView inflates the team layout and prepares the list, and the owner later pushes data
 * through updateMatchOddsList, which must be called only after the view exists.
 */
package com.evtenix.livecrickettv.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtenix.livecrickettv.R;
import com.evtenix.livecrickettv.adapter.MatchOddsAdapter;
import com.evtenix.livecrickettv.model.MatchOddsModel;

import java.util.ArrayList;

public class InnigsBFragment extends BaseFragment {

    private RecyclerView iplprerun_recyclerOdds;
    private MatchOddsAdapter iplprerun_oddsAdapter;

    public void updateMatchOddsList(ArrayList<MatchOddsModel.Matchst> mList) {
        // Each call builds a new adapter over the given list instead of updating the old one, so
        // every row is bound again.
        iplprerun_oddsAdapter = new MatchOddsAdapter(getLifecycleActivity(), mList);
        iplprerun_recyclerOdds.setAdapter(iplprerun_oddsAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.z1_fragment_team, container, false);
        iplprerun_recyclerOdds = view.findViewById(R.id.recyclerTeamA);
        // Needs the fragment attached, because the layout manager is given the activity's
        // application context.
        iplprerun_recyclerOdds.setLayoutManager(new LinearLayoutManager(getLifecycleActivity().getApplicationContext()));
        iplprerun_recyclerOdds.setItemAnimator(new DefaultItemAnimator());
        return view;
    }
}
