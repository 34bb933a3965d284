/*
 * Counterpart of the Team A fragment for the second team, with the same layout and the same flow.
 * onCreateView inflates the view and prepares a vertical RecyclerView, and updatePlayerList later
 * fills it through a PlayerAdapter. updatePlayerList must not run before onCreateView has set
 * recyclerTeamB.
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
import com.evtenix.livecrickettv.adapter.PlayerAdapter;
import com.evtenix.livecrickettv.model.GetAllPlayersPojo;
import com.evtenix.livecrickettv.myAds.SplashActivity;

import java.util.ArrayList;

public class TeamBFragment extends BaseFragment {

    private RecyclerView recyclerTeamB;
    private PlayerAdapter playerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View mView = inflater.inflate(R.layout.z1_fragment_team, container, false);

        // The shared team layout only defines recyclerTeamA
        recyclerTeamB = mView.findViewById(R.id.recyclerTeamA);
        recyclerTeamB.setLayoutManager(new LinearLayoutManager(getLifecycleActivity().getApplicationContext()));
        recyclerTeamB.setItemAnimator(new DefaultItemAnimator());

        return mView;
    }

    /**
     * Each call replaces the adapter. When the ad model list is null or empty, the call does
     * nothing and any earlier list stays on screen. Otherwise the first entry's image_url is
     * handed to PlayerAdapter with the players.
     */
    public void updatePlayerList(ArrayList<GetAllPlayersPojo.Playerslist> playerslist) {
        if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0) {
            playerAdapter = new PlayerAdapter(getLifecycleActivity(), playerslist, SplashActivity.adModelArrayList.get(0).image_url);
            recyclerTeamB.setAdapter(playerAdapter);
        }
    }
}
