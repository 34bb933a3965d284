/*
 * Shows one team's players in a vertical RecyclerView. onCreateView inflates the shared team
 * layout and sets up the list, and a caller later passes players to updatePlayerList, which wraps
 * them in a PlayerAdapter. updatePlayerList relies on onCreateView having run first, because it
 * uses the RecyclerView found there.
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

public class TeamAFragment extends BaseFragment {

    private RecyclerView recyclerTeamA;
    private PlayerAdapter playerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View mView = inflater.inflate(R.layout.z1_fragment_team, container, false);

        recyclerTeamA = mView.findViewById(R.id.recyclerTeamA);
        recyclerTeamA.setLayoutManager(new LinearLayoutManager(getLifecycleActivity().getApplicationContext()));
        recyclerTeamA.setItemAnimator(new DefaultItemAnimator());

        return mView;
    }

    /**
     * Builds a new adapter on every call. If SplashActivity.adModelArrayList is null or empty,
     * nothing changes and the list keeps what it showed before. Otherwise the first ad model's
     * image_url is passed to the adapter along with the players.
     */
    public void updatePlayerList(ArrayList<GetAllPlayersPojo.Playerslist> playerslist) {
        if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size() > 0) {
            playerAdapter = new PlayerAdapter(getLifecycleActivity(), playerslist, SplashActivity.adModelArrayList.get(0).image_url);
            recyclerTeamA.setAdapter(playerAdapter);
        }
    }
}
