/*
 * Shows a numbered list of record entries in a RecyclerView, one row per Records_Previews_M with a
 * position label, a player name and a record value. The constructor keeps the caller's context and
 * list, rows come from one layout, and each bind fills the row and shades alternate rows.
 */
package com.evtenix.livecrickettv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtenix.livecrickettv.R;
import com.evtenix.livecrickettv.model.Records_Previews_M;

import java.util.List;

public class RecordsPreviewAdapter extends RecyclerView.Adapter<RecordsPreviewAdapter.RecordViewHolder> {

    private Context context;
    private List<Records_Previews_M> records;

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new RecordViewHolder(LayoutInflater.from(context).inflate(R.layout.z1_records_preview_item, parent, false));

    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {

        // The label is 1-based and also drives the striping: position 1 gives r = 2, a shaded row
        // labelled "2.".
        int r = position + 1;

        // Even-numbered rows get the divider colour. Odd rows clear their background explicitly
        // because a recycled holder may still carry the shade from an earlier even row.
        if (r % 2 == 0) holder.llmain.setBackgroundColor(context.getResources().getColor(R.color.divider));
        else holder.llmain.setBackground(null);

        holder.positionText.setText(r + ".");
        holder.nameText.setText(records.get(position).getTopPlayerName());
        holder.scoreText.setText(records.get(position).getTopRecords());


    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so changes to that list must be followed by the
        // matching notify call before the RecyclerView shows them.
        return records.size();
    }

    public RecordsPreviewAdapter(Context context, List<Records_Previews_M> records) {
        this.context = context;
        this.records = records;
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public TextView positionText, nameText, scoreText;
        public LinearLayout llmain;

        public RecordViewHolder(View itemView) {
            super(itemView);
            this.llmain = itemView.findViewById(R.id.llmain);
            this.positionText = itemView.findViewById(R.id.top_recorderPos);
            this.nameText = itemView.findViewById(R.id.top_recorderName);
            this.scoreText = itemView.findViewById(R.id.record_score);
        }
    }

}
