/*
 * Binds finished matches to z1_match_result_item rows: the title and result text, plus both teams'
 * images loaded with Glide. Each image address is teamUrl with the team's image name appended. The
 * erroe_img drawable shows while an image loads and when its load fails.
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
import com.evtenix.livecrickettv.model.MatchResultModel.AllMatch;

import java.util.ArrayList;

public class MatchesResulAdapter extends RecyclerView.Adapter<MatchesResulAdapter.ResultViewHolder> {

    private Context context;
    private ArrayList<AllMatch> matches;
    private String teamUrl;

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResultViewHolder(LayoutInflater.from(context).inflate(R.layout.z1_match_result_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {

        // Every bind sets both texts and both images, so a recycled row shows nothing from its
        // previous match.
        holder.titleText.setText(matches.get(position).getTitle());
        holder.resultText.setText(matches.get(position).getResult());
        // Plain string joining: a teamUrl of "img/" and a name of "a.png" load "img/a.png", so
        // teamUrl must end with the separator if the names carry none.
        Glide.with(context).load(teamUrl + matches.get(position).getTeamAImage())
                .apply(new RequestOptions().placeholder(R.drawable.erroe_img).error(R.drawable.erroe_img)).into(holder.teamAImg);
        // Team B follows the same rule; the same drawable serves as placeholder while loading and
        // as the fallback on error.
        Glide.with(context).load(teamUrl + matches.get(position).getTeamBImage())
                .apply(new RequestOptions().placeholder(R.drawable.erroe_img).error(R.drawable.erroe_img)).into(holder.teamBImg);

    }

    @Override
    public int getItemCount() {
        // Counts the list given to the constructor, which is held by reference.
        return matches.size();
    }

    /**
     * teamUrl is the base that each team's image name is appended to.
     */
    public MatchesResulAdapter(Context context, ArrayList<AllMatch> matches, String teamUrl) {
        this.context = context;
        this.matches = matches;
        this.teamUrl = teamUrl;
    }

    public static class ResultViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText, resultText;
        public ImageView teamAImg, teamBImg;

        public ResultViewHolder(View itemView) {
            super(itemView);

            this.titleText = itemView.findViewById(R.id.txtTitle);
            this.resultText = itemView.findViewById(R.id.txtResult);
            this.teamAImg = itemView.findViewById(R.id.imgTeamA);
            this.teamBImg = itemView.findViewById(R.id.imgTeamB);

        }
    }

}
