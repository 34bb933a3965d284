package com.evtenix.livecrickettv.utility;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtenix.livecrickettv.R;
import com.evtenix.livecrickettv.model.GetAllPlayersPojo;

/**
 * Holder for an expandable team heading that shows the team name, innings and runs.
 */
public class TeamPlayerHeadingView {

    public Context mContext;
    public TextView headingTxt;
    public TextView headingTeamScore;
    public LinearLayout toggleView;
    public ImageView toggleIcon;
    public GetAllPlayersPojo.Playerslist mHeading;
    public int mParentPosition;

    public TeamPlayerHeadingView(Context context,GetAllPlayersPojo.Playerslist heading) {
        mContext = context;
        mHeading = heading;
    }

    /**
     * Any exception while binding, such as an unset view, is swallowed and leaves the views partly
     * filled.
     */
    public void onResolved() {


        try {
            toggleIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_expand_more));
            // Innings 1 is labeled "st"; every other innings number gets "nd", e.g. "India (2nd
            // Innings)".
            if (mHeading.getInning()==1){
                headingTxt.setText(mHeading.getTeamName() + " ("+ mHeading.getInning()+"st Innings)");
            }else{
                headingTxt.setText(mHeading.getTeamName() + " ("+ mHeading.getInning()+"nd Innings)");
            }


            headingTeamScore.setText(" ( "+ mHeading.getTeamRuns() + " )");

        } catch (Exception e) {
        }
    }


    /**
     * Expanded state shows ic_expand_more, and collapsed state shows ic_expand_less.
     */
    public void onExpand() {
        toggleIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_expand_more));
    }

    public void onCollapse() {
        toggleIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_expand_less));
    }
}
