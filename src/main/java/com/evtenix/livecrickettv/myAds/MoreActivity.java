/*
 * Shows the more-apps data from the ad library's AppManage instance in a three-column grid, with a
 * back button that acts like the system back key.
 */
package com.evtenix.livecrickettv.myAds;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtenix.livecrickettv.R;
import com.pesonal.adsdk.AppManage;

/**
 * Grid of the splash more-apps list, three columns.
 */
public class MoreActivity extends AppCompatActivity {
    private RecyclerView rvMoreApps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.z1_activity_more);

        // The toolbar back image calls onBackPressed, so it follows the same path as the hardware
        // back key.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        rvMoreApps = findViewById(R.id.rvMoreApps);
        rvMoreApps.setLayoutManager(new GridLayoutManager(this, 3));
        // AdsAdapter gets this activity and the list returned by get_SPLASHMoreAppData, read once
        // while the screen is being created.
        rvMoreApps.setAdapter(new AdsAdapter(this, AppManage.getInstance(this).get_SPLASHMoreAppData()));
    }
}
