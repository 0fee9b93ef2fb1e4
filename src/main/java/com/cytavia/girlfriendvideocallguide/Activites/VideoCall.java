/*
 * Top-level guide menu with two native ad slots and four buttons, each leading to a different
 * screen; back goes to MainActivity. onCreate inflates activity_video_call_advice, clears the
 * full-screen flag, calls loadInterstitialAdLoaded and fills both ad slots. It then registers this
 * activity as the listener for all four buttons. onClick picks the target by view id, and every
 * navigation, including back, goes through AllInterstitialAdsCommon with the string "true".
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

public class VideoCall extends AppCompatActivity implements View.OnClickListener {
    Activity activity;
    ConnectionDetector cd;
    /**
     * Unlike the Detail screens this menu has four buttons, so the layout must contain a btn4 view
     * as well, or the setOnClickListener call on it fails with a null reference.
     */
    ImageView btn1,btn2,btn3,btn4;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call_advice);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AllInterstitialAdsCommon.loadInterstitialAdLoaded(getApplicationContext(),null);

        cd = new ConnectionDetector(this);
        activity = this;

        LinearLayout linearLayout = findViewById(R.id.native_ad_container);
        ImageView imageView = findViewById(R.id.imgfree);
        NativeAdsCommon.FacebookNativeAd(this,linearLayout,imageView);

        LinearLayout linearLayout1 = findViewById(R.id.native_ad_container1);
        ImageView imageView1 = findViewById(R.id.imgfree1);
        NativeAdsCommon.FacebookNativeAd(this,linearLayout1,imageView1);

        btn1=findViewById(R.id.btn1);
        btn2=findViewById(R.id.btn2);
        btn3=findViewById(R.id.btn3);
        btn4=findViewById(R.id.btn4);


        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        // All four buttons share this activity as listener; onClick tells them apart by resource
        // id.
        btn4.setOnClickListener(this);
        
    }

    @Override
    public void onClick(View v) {
        // Routing table: btn1 to DetailAct, btn2 to ppinfo, btn3 straight to pp1, and btn4 to
        // DetailAct1; any other id does nothing.
        switch (v.getId())
        {
            case R.id.btn1:
                AllInterstitialAdsCommon.ChangeActivity(VideoCall.this,DetailAct.class,"true");
                break;
            case R.id.btn2:
                AllInterstitialAdsCommon.ChangeActivity(VideoCall.this,ppinfo.class,"true");
                break;
            case R.id.btn3:
                AllInterstitialAdsCommon.ChangeActivity(VideoCall.this,pp1.class,"true");
                break;
            case R.id.btn4:
                AllInterstitialAdsCommon.ChangeActivity(VideoCall.this,DetailAct1.class,"true");
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // The back key skips the default finish and goes to BackPressWithAlternate with
        // MainActivity as the target, one level above this menu.
        AllInterstitialAdsCommon.BackPressWithAlternate(VideoCall.this,MainActivity.class,"true");
    }
}
