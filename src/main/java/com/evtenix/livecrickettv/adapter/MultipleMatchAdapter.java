/*
 * Binds live matches to z1_multiple_match_item rows: the title, an optional score line and both
 * teams' images through Glide. The score line comes from parsing the row's jsondata string with
 * Gson on every bind. Team images are teamUrl joined with each image name, with erroe_img shown
 * while loading and on error.
 */
package com.evtenix.livecrickettv.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evtenix.livecrickettv.R;
import com.evtenix.livecrickettv.model.MainJsonData;
import com.evtenix.livecrickettv.model.MultimatchPojo;
import com.google.gson.Gson;

import java.util.ArrayList;

public class MultipleMatchAdapter extends RecyclerView.Adapter<MultipleMatchAdapter.MatchViewHolder> {

    private Context context;
    private ArrayList<MultimatchPojo> matches;
    private String teamUrl;

    @Override
    public MatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MatchViewHolder(LayoutInflater.from(context).inflate(R.layout.z1_multiple_match_item, parent, false));
    }

    /**
     * The score line is the title of the row's jsondata; a row with empty jsondata hides it.
     */
    @Override
    public void onBindViewHolder(MatchViewHolder holder, int position) {

        MultimatchPojo match = matches.get(position);
        holder.titleText.setText(match.getTitle());

        // Hidden first because rows are recycled: a row that last showed a match with a score
        // would otherwise keep that score for a match without one.
        holder.scoreText.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(match.getJsondata())) {
            // Parsed anew on each bind, including when a row scrolls back into view; text that
            // Gson cannot read as MainJsonData makes it throw here.
            MainJsonData data = new Gson().fromJson(match.getJsondata(), MainJsonData.class);
            // The line shown is the title inside the parsed object's jsondata member, not the
            // row's own title.
            holder.scoreText.setText(data.getJsondata().getTitle());
            holder.scoreText.setVisibility(View.VISIBLE);
        }

        // Plain string joining: teamUrl "img/" and name "a.png" give "img/a.png"; team B is built
        // the same way.
        Glide.with(context).load(teamUrl + match.getTeamAImage())
                .apply(new RequestOptions().placeholder(R.drawable.erroe_img).error(R.drawable.erroe_img)).into(holder.teamAImg);
        Glide.with(context).load(teamUrl + match.getTeamBImage())
                .apply(new RequestOptions().placeholder(R.drawable.erroe_img).error(R.drawable.erroe_img)).into(holder.teamBImg);

    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor, which is held by reference.
        return matches.size();
    }

    /**
     * teamUrl is the base that each team's image name is appended to.
     */
    public MultipleMatchAdapter(Context context, ArrayList<MultimatchPojo> matches, String teamUrl) {
        this.context = context;
        this.matches = matches;
        this.teamUrl = teamUrl;
    }

    public static class MatchViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText, scoreText;
        public ImageView teamAImg, teamBImg;

        public MatchViewHolder(View itemView) {
            super(itemView);

            this.titleText = itemView.findViewById(R.id.txtTitle);
            this.scoreText = itemView.findViewById(R.id.txtScore);
            this.teamAImg = itemView.findViewById(R.id.imgTeamA);
            this.teamBImg = itemView.findViewById(R.id.imgTeamB);

        }
    }

}
