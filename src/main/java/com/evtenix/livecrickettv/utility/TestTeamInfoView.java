package com.evtenix.livecrickettv.utility;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtenix.livecrickettv.R;
import com.evtenix.livecrickettv.model.GetAllPlayersPojo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.DecimalFormat;

/**
 * Binds one player's batting line: runs, balls, 4s, 6s, strike rate and photo.
 */
public class TestTeamInfoView {

    public Context mContext;
    public ImageView img_player;
    public TextView txtPlayerName, txtPlayerScore;
    public TextView txtPlayerBalls;
    public TextView txtPlayerSR;
    public TextView txtPlayerFours;
    public TextView txtPlayerSix;
    public GetAllPlayersPojo.Playerslist mInfo;
    public int mParentPosition;
    public int mChildPosition;

    public TestTeamInfoView(Context context, GetAllPlayersPojo.Playerslist expandableListItem) {
        this.mContext = context;
        this.mInfo = expandableListItem;
    }

    public void onResolved() {

        try {

            txtPlayerBalls.setText("" + mInfo.getBalls());
            txtPlayerScore.setText("" + mInfo.getRuns());
            txtPlayerName.setText(mInfo.getPlayerName());
            txtPlayerFours.setText("" + mInfo.getFour());

            txtPlayerSix.setText("" + mInfo.getSix());

            // Strike rate is runs per 100 balls to one decimal, e.g. 45 runs off 30 balls gives
            // "150" and 7 off 3 gives "233.3". When runs are zero the text is the fixed "0.00".
            if (mInfo.getRuns() != 0) {
                txtPlayerSR.setText("" + new DecimalFormat("#.#").format(mInfo.getRuns() / (double)mInfo.getBalls() * 100));
            } else {
                txtPlayerSR.setText("0.00");
            }

            // With no image name, the ImageView keeps whatever it already showed.
            if (mInfo.getPlayerImage()!=null){
                Glide.with(mContext).load("http://cricnet.co.in/ManagePlaying/PlayerImage/thumb/"+mInfo.getPlayerImage())
                        .apply(new RequestOptions().placeholder(R.drawable.erroe_img).centerInside().error(R.drawable.erroe_img)).into(img_player);
            }


        } catch (Exception e) {
        }
    }
}
