/*
 * Shows a fullscreen closing screen whose buttons exit the app, rate or share it through the ad
 * library's Common helpers, open MoreActivity, or open a gift dialog. All listeners are attached
 * once in onCreate after the layout is inflated, and back presses are ignored.
 */
package com.evtenix.livecrickettv.myAds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.evtenix.livecrickettv.R;
import com.pesonal.adsdk.myActivities.Common;
import com.pesonal.adsdk.myActivities.SingleClickListener;

public class ThankyouActivity extends AppCompatActivity {
    private RelativeLayout rlRate;
    private LinearLayout rlMore ,rlShare;
    LinearLayout ivGift;
    ImageView llYes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //This makes the Activity fullscreen, statusbar is gone!
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.z1_act_thankyou);

        rlRate=findViewById(R.id.rlRate);
        llYes=findViewById(R.id.llYes);
        rlMore=findViewById(R.id.rlMore);
        rlShare=findViewById(R.id.rlShare);
        ivGift=findViewById(R.id.ivGift);


        llYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes this activity and every activity below it in the task that
                // shares its affinity, so the user leaves the app instead of returning to an
                // earlier screen.
                finishAffinity();
            }
        });
        rlRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.rateApp(ThankyouActivity.this);
            }
        });
        rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Common.shareApp(ThankyouActivity.this);
            }
        });

        rlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent( ThankyouActivity.this,MoreActivity.class));
            }
        });

        // Common decides whether the gift button appears; GONE also removes its layout space, and
        // a hidden view receives no clicks.
        if (Common.checkGifViewVisivbleOrNot(this)) {
            ivGift.setVisibility(View.VISIBLE);
        }else{
            ivGift.setVisibility(View.GONE);
        }

        ivGift.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                Common.showGiftDialog(ThankyouActivity.this);
            }
        });

        // A view keeps only its last OnClickListener, so this one replaces the identical rating
        // listener set above.
        rlRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.rateApp(ThankyouActivity.this);
            }
        });

    }

    /**
     * With an empty body and no call to super, the back press is consumed and the screen stays
     * open.
     */
    @Override
    public void onBackPressed() {
    }

}
