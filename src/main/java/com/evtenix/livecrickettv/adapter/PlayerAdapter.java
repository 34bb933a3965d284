/*
 * Binds players to z1_player_item rows, each with a name and a photo that Glide loads from
 * imageUrl joined with the player's image name. PlayerViewHolder finds the two views once per
 * inflated row, and onBindViewHolder only fills them.
 */
package com.evtenix.livecrickettv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evtenix.livecrickettv.R;
import com.evtenix.livecrickettv.model.GetAllPlayersPojo;

import java.util.ArrayList;

public class PlayerAdapter extends RecyclerView.Adapter<PlayerAdapter.PlayerViewHolder> {

    private Context context;
    private ArrayList<GetAllPlayersPojo.Playerslist> players;
    private String imageUrl;

    @Override
    public PlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlayerViewHolder(LayoutInflater.from(context).inflate(R.layout.z1_player_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PlayerViewHolder holder, int position) {

        // Both the name and the image are set on every bind, so recycled rows show no earlier
        // player.
        holder.nameText.setText(players.get(position).getPlayerName());
        // An imageUrl of "p/" and an image name of "x.jpg" load "p/x.jpg"; the erroe_img drawable
        // shows while loading and if the load fails.
        Glide.with(context).load(imageUrl + players.get(position).getPlayerImage())
                .apply(new RequestOptions().placeholder(R.drawable.erroe_img).error(R.drawable.erroe_img)).into(holder.playerImg);

    }

    @Override
    public int getItemCount() {
        // Counts the list given to the constructor, which is held by reference.
        return players.size();
    }

    /**
     * imageUrl is the base that each player's image name is appended to.
     */
    public PlayerAdapter(Context context, ArrayList<GetAllPlayersPojo.Playerslist> players, String imageUrl) {
        this.context = context;
        this.players = players;
        this.imageUrl = imageUrl;
    }

    public static class PlayerViewHolder extends RecyclerView.ViewHolder {

        public ImageView playerImg;
        public TextView nameText;

        public PlayerViewHolder(View itemView) {
            super(itemView);

            this.playerImg = itemView.findViewById(R.id.imgPlayer);
            this.nameText = itemView.findViewById(R.id.txtPlayerName);

        }
    }

}
