/*
 * Shows a menu screen with two native ad slots and three image buttons, each leading to one page
 * of the pp series, with VideoCall as the back target. onCreate inflates activity_details, clears
 * the full-screen window flag so the status bar shows again, and calls loadInterstitialAdLoaded
 * with the application context and null. It then fills both ad slots and registers this activity
 * as the one click listener for the buttons. onClick and onBackPressed do no navigation of their
 * own; each passes this activity, a target class and the string "true" to
 * AllInterstitialAdsCommon.
 */
package com.cytavia.girlfriendvideocallguide.Activites;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cytavia.girlfriendvideocallguide.Ad.AllInterstitialAdsCommon;
import com.cytavia.girlfriendvideocallguide.Ad.NativeAdsCommon;
import com.cytavia.girlfriendvideocallguide.CommonUtilities.ConnectionDetector;
import com.cytavia.girlfriendvideocallguide.R;

public class DetailAct extends AppCompatActivity implements View.OnClickListener {
    Activity activity;
    ConnectionDetector cd;
    ImageView btn1,btn2,btn3;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AllInterstitialAdsCommon.loadInterstitialAdLoaded(getApplicationContext(),null);
        cd = new ConnectionDetector(this);
        activity = this;

        // The container and the ImageView found in the same layout go to FacebookNativeAd as a
        // pair; the block below repeats this for native_ad_container1 and imgfree1, so the layout
        // must define both pairs.
        LinearLayout linearLayout = findViewById(R.id.native_ad_container);
        ImageView imageView = findViewById(R.id.imgfree);
        NativeAdsCommon.FacebookNativeAd(this,linearLayout,imageView);

        LinearLayout linearLayout1 = findViewById(R.id.native_ad_container1);
        ImageView imageView1 = findViewById(R.id.imgfree1);
        NativeAdsCommon.FacebookNativeAd(this,linearLayout1,imageView1);

        btn1=findViewById(R.id.btn1);
        btn2=findViewById(R.id.btn2);
        btn3=findViewById(R.id.btn3);

        // The three buttons share one listener, so onClick has to tell them apart by view id; a
        // new button needs a findViewById here and a matching case in the switch.
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        // Ids with no case fall out of the switch and the click does nothing; btn1, btn2 and btn3
        // map to pp1, pp2 and pp3 in that order.
        switch (v.getId())
        {
            case R.id.btn1:
                AllInterstitialAdsCommon.ChangeActivity(DetailAct.this,pp1.class,"true");
                break;
            case R.id.btn2:
                AllInterstitialAdsCommon.ChangeActivity(DetailAct.this,pp2.class,"true");
                break;
            case R.id.btn3:
                AllInterstitialAdsCommon.ChangeActivity(DetailAct.this,pp3.class,"true");
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this activity does not finish by default; the back
        // key goes to BackPressWithAlternate with VideoCall as the target.
        AllInterstitialAdsCommon.BackPressWithAlternate(DetailAct.this,VideoCall.class,"true");
    }
}
