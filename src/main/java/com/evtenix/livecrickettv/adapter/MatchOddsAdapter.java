/*
 * Binds a list of MatchOddsModel.Matchst entries to z1_match_odds_item rows, one row per entry,
 * showing its over, score and rate. onCreateViewHolder inflates a row and OddsViewHolder looks up
 * its three text views once; onBindViewHolder then only sets the text.
 */
package com.evtenix.livecrickettv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtenix.livecrickettv.R;
import com.evtenix.livecrickettv.model.MatchOddsModel;

import java.util.ArrayList;

public class MatchOddsAdapter extends RecyclerView.Adapter<MatchOddsAdapter.OddsViewHolder> {

    private Context context;
    private ArrayList<MatchOddsModel.Matchst> odds;

    @Override
    public OddsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OddsViewHolder(LayoutInflater.from(context).inflate(R.layout.z1_match_odds_item, parent, false));
    }

    @Override
    public void onBindViewHolder(OddsViewHolder holder, int position) {

        // Every bind sets all three fields, so a recycled row never keeps an old value.
        holder.overText.setText(odds.get(position).getOver());
        holder.scoreText.setText(odds.get(position).getScore());
        holder.rateText.setText(odds.get(position).getRate());

    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor, which is stored by reference, so changes made
        // to it show once the adapter is notified.
        return odds.size();
    }

    public MatchOddsAdapter(Context context, ArrayList<MatchOddsModel.Matchst> odds) {
        this.context = context;
        this.odds = odds;
    }

    public static class OddsViewHolder extends RecyclerView.ViewHolder {

        public TextView overText, scoreText, rateText;

        public OddsViewHolder(View itemView) {
            super(itemView);

            this.overText = itemView.findViewById(R.id.txtOver);
            this.scoreText = itemView.findViewById(R.id.txtScore);
            this.rateText = itemView.findViewById(R.id.txtRate);

        }
    }

}
