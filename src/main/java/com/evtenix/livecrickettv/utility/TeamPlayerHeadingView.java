/*
 * Expandable parent row for PlaceHolderView that binds a team's name, innings and runs from a
 * Playerslist item and swaps the arrow icon on expand and collapse. The library injects the
 * annotated views and then calls onResolved, so the view fields can be used only from that point.
 */
package com.evtenix.livecrickettv.utility;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtenix.livecrickettv.R;
import com.evtenix.livecrickettv.model.GetAllPlayersPojo;
import com.mindorks.placeholderview.annotations.Collapse;
import com.mindorks.placeholderview.annotations.Expand;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Parent;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;

@Parent
@Layout(R.layout.z1_team_player_heading)
public class TeamPlayerHeadingView {

    public Context mContext;
    @View(R.id.headingTxt)
    public TextView headingTxt;
    @View(R.id.headingTeamScore)
    public TextView headingTeamScore;
    @View(R.id.toggleView)
    public LinearLayout toggleView;
    @View(R.id.toggleIcon)
    public ImageView toggleIcon;
    public GetAllPlayersPojo.Playerslist mHeading;
    public int mParentPosition;

    public TeamPlayerHeadingView(Context context,GetAllPlayersPojo.Playerslist heading) {
        mContext = context;
        mHeading = heading;
    }

    @Resolve
    public void onResolved() {


        try {
            // Any exception thrown while binding is swallowed, which can leave the row partly
            // filled.
            toggleIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_expand_more));
            // Inning 1 gets "st" and every other value gets "nd"; for example, team A in inning 2
            // shows "A (2nd Innings)".
            if (mHeading.getInning()==1){
                headingTxt.setText(mHeading.getTeamName() + " ("+ mHeading.getInning()+"st Innings)");
            }else{
                headingTxt.setText(mHeading.getTeamName() + " ("+ mHeading.getInning()+"nd Innings)");
            }


            // The runs are wrapped in spaced brackets, so 180 shows as " ( 180 )".
            headingTeamScore.setText(" ( "+ mHeading.getTeamRuns() + " )");

        } catch (Exception e) {
        }
    }


    @Expand
    public void onExpand() {
        toggleIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_expand_more));
    }

    @Collapse
    public void onCollapse() {
        toggleIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_expand_less));
    }
}
