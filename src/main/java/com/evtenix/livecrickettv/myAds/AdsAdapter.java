/*
 * Fills a RecyclerView with promoted apps from a list of MoreApp_Data. Each item gets its logo
 * loaded by Glide, with the launcher icon shown while loading or on error, and a scrolling marquee
 * name. A tap opens the entry. The adapter keeps the caller's list reference rather than a copy.
 * An entry whose package-name field starts with "http" opens in a custom tab; any other value is
 * treated as a package id and sent to a store details URL.
 */
package com.evtenix.livecrickettv.myAds;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evtenix.livecrickettv.R;
import com.bumptech.glide.Glide;
import com.pesonal.adsdk.MoreApp_Data;
import com.pesonal.adsdk.myActivities.Common;

import java.util.List;

public class AdsAdapter extends RecyclerView.Adapter<AdsAdapter.RecyclerViewHolder> {
    public Context mContext;
    private List<MoreApp_Data> mArrayList;

    public AdsAdapter(Context context, List<MoreApp_Data> apps) {
        this.mArrayList = apps;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no items instead of throwing.
        if (mArrayList != null) {
            return mArrayList.size();
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.z1_item_ad_item, parent, false);
        // Runs once per newly inflated view, not on each bind, so recycled views do not repeat
        // this call.
        Common.setFadeAnimation(itemView);
        return new RecyclerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, final int position) {

        // A marquee scrolls only while the TextView is selected; the holder already sets both, and
        // they are set again on every bind.
        recyclerViewHolder.txtAppName.setEllipsize(TextUtils.TruncateAt.MARQUEE);

        recyclerViewHolder.txtAppName.setSelected(true);

        Glide.with(mContext)
                .asBitmap()
                .load(mArrayList.get(position).getApp_logo())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(recyclerViewHolder.cvLogo);
        recyclerViewHolder.txtAppName.setText(mArrayList.get(position).getApp_name());


        recyclerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (mArrayList.get(position).getApp_packageName().startsWith("http")) {
                        try {
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            builder.setToolbarColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                            // Any exception from building or launching the tab is printed and
                            // swallowed, so a failed link does nothing visible.
                            openCustomTab(mContext, builder.build(), Uri.parse(mArrayList.get(position).getApp_packageName()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + mArrayList.get(position).getApp_packageName())));
                    }
                } catch (ActivityNotFoundException ignored) {
                }
            }
        });

    }

    /**
     * Pins the intent to the package named in defaultPackageName before launching, so the tab
     * opens only in that browser. When this is called from onBindViewHolder, a launch failure
     * lands in that method's inner catch.
     */
    public static void openCustomTab(Context context, CustomTabsIntent customTabsIntent, Uri uri) {
        String defaultPackageName = "com.android.chrome";
        customTabsIntent.intent.setPackage(defaultPackageName);
        customTabsIntent.launchUrl(context, uri);
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ImageView cvLogo;
        TextView txtAppName;
        TextView install_text;

        /**
         * These ids must exist in z1_item_ad_item; if txtAppName is missing, the setEllipsize call
         * below throws while the holder is being created.
         */
        RecyclerViewHolder(View view) {
            super(view);
            cvLogo = view.findViewById(R.id.appicon);

            txtAppName = view.findViewById(R.id.txtAppName);
            install_text = view.findViewById(R.id.install_text);
            txtAppName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            txtAppName.setSelected(true);
        }
    }
}
