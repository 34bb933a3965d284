/*
 * Child row for PlaceHolderView that fills in a batsman's name, runs, balls, fours, sixes and
 * strike rate from a Playerslist item and loads the player's picture with Glide. The image URL
 * starts with the image_url of the first entry in SplashActivity's ad list.
 */
package com.evtenix.livecrickettv.utility;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtenix.livecrickettv.R;
import com.evtenix.livecrickettv.model.GetAllPlayersPojo;
import com.evtenix.livecrickettv.myAds.SplashActivity;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.DecimalFormat;

@Layout(R.layout.z1_test_team_info)
public class TestTeamInfoView {

    public Context mContext;
    @View(R.id.img_player)
    public ImageView img_player;
    @View(R.id.txtPlayerName)
    public TextView txtPlayerName;
    @View(R.id.txtPlayerScore)
    public TextView txtPlayerScore;
    @View(R.id.txtPlayerBalls)
    public TextView txtPlayerBalls;
    @View(R.id.txtPlayerSR)
    public TextView txtPlayerSR;
    @View(R.id.txtPlayerFours)
    public TextView txtPlayerFours;
    @View(R.id.txtPlayerSix)
    public TextView txtPlayerSix;
    public GetAllPlayersPojo.Playerslist mInfo;
    public int mParentPosition;
    public int mChildPosition;

    public TestTeamInfoView(Context context, GetAllPlayersPojo.Playerslist expandableListItem) {
        this.mContext = context;
        this.mInfo = expandableListItem;
    }

    @Resolve
    public void onResolved() {

        try {

            txtPlayerBalls.setText("" + mInfo.getBalls());
            txtPlayerScore.setText("" + mInfo.getRuns());
            txtPlayerName.setText(mInfo.getPlayerName());
            txtPlayerFours.setText("" + mInfo.getFour());

            txtPlayerSix.setText("" + mInfo.getSix());

            // Strike rate is runs divided by balls, times 100, shown with at most one decimal: 25
            // off 30 gives 83.33, shown as "83.3", and 30 off 20 shows as "150". When there are no
            // runs, the fixed text "0.00" is shown.
            if (mInfo.getRuns() != 0) {
                txtPlayerSR.setText("" + new DecimalFormat("#.#").format(mInfo.getRuns() / (double)mInfo.getBalls() * 100));
            } else {
                txtPlayerSR.setText("0.00");
            }

            if (mInfo.getPlayerImage()!=null){
                // If the ad list is empty, get(0) throws, and the catch leaves the image unset;
                // every text field is already filled by then.
                Glide.with(mContext).load(SplashActivity.adModelArrayList.get(0).image_url+mInfo.getPlayerImage())
                        .apply(new RequestOptions().placeholder(R.drawable.erroe_img).centerInside().error(R.drawable.erroe_img)).into(img_player);
            }


        } catch (Exception e) {
        }
    }
}
