/*
 * Binds a list of VenuesModel entries into card rows of a RecyclerView, each showing a stadium
 * image, name, home team, location, opening and capacity fields. The constructor stores the
 * context and list, and onCreateViewHolder inflates one card layout. The holder looks up its views
 * once. onBindViewHolder then copies the entry at the given position into those views and attaches
 * an animation to the card.
 */
package com.evtenix.livecrickettv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evtenix.livecrickettv.R;
import com.evtenix.livecrickettv.model.VenuesModel;

import java.util.List;

public class VenuesAdapter extends RecyclerView.Adapter<VenuesAdapter.VenueViewHolder> {

    Context context;
    List<VenuesModel> venues;

    @Override
    public VenueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VenueViewHolder(LayoutInflater.from(context).inflate(R.layout.z1_venues_list, parent, false));
    }

    @Override
    public void onBindViewHolder(VenueViewHolder holder, int position) {

        // getVenueImg is passed to setImageResource, so it must hold a drawable resource id rather
        // than a URL or a bitmap.
        holder.imageView.setImageResource(venues.get(position).getVenueImg());
        holder.nameText.setText(venues.get(position).getVenueName());
        holder.hometeamText.setText(venues.get(position).getVeneuHometeam());
        holder.locationText.setText(venues.get(position).getVenueLocation());
        holder.openedText.setText(venues.get(position).getVenueOpened());
        holder.capacityText.setText(venues.get(position).getVenueCapacity());
        // A fresh animation is loaded from resources on every bind, so a recycled card gets it
        // again each time it is reused for a new position.
        holder.cardView.setAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_transaction_animation));

    }

    @Override
    public int getItemCount() {
        return venues.size();
    }

    public VenuesAdapter(Context context, List<VenuesModel> venues) {
        this.context = context;
        this.venues = venues;
    }

    public static class VenueViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView nameText, hometeamText, locationText, openedText, capacityText;
        public CardView cardView;

        public VenueViewHolder(View itemView) {
            super(itemView);

            // The views are found once per holder here, so binding never searches the view tree.
            this.imageView = itemView.findViewById(R.id.stadiumImg);
            this.nameText = itemView.findViewById(R.id.stadiumName);
            this.hometeamText = itemView.findViewById(R.id.stadiumHometeam);
            this.locationText = itemView.findViewById(R.id.stadiumLocation);
            this.openedText = itemView.findViewById(R.id.stadiumOpened);
            this.capacityText = itemView.findViewById(R.id.stadiumCapacity);
            this.cardView = itemView.findViewById(R.id.venuesCardCView);

        }
    }

}
