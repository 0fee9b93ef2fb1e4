/*
 * Second menu screen with the same structure as DetailAct but a different layout
 * (activity_details1) and different targets. Its buttons lead to pp1, pp4 and pp5, and back leads
 * to VideoCall. Setup runs in onCreate in a fixed order: layout, window flag, interstitial preload
 * call, two native ad slots, then the click wiring. Every route goes through
 * AllInterstitialAdsCommon with the string "true" as the third argument.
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

public class DetailAct1 extends AppCompatActivity implements View.OnClickListener {
    Activity activity;
    ConnectionDetector cd;
    ImageView btn1,btn2,btn3;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details1);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AllInterstitialAdsCommon.loadInterstitialAdLoaded(getApplicationContext(),null);
        cd = new ConnectionDetector(this);
        activity = this;

        // The ids native_ad_container, imgfree, native_ad_container1 and imgfree1 are shared with
        // the other screens, so activity_details1 must declare all four, or findViewById returns
        // null for the missing ones.
        LinearLayout linearLayout = findViewById(R.id.native_ad_container);
        ImageView imageView = findViewById(R.id.imgfree);
        NativeAdsCommon.FacebookNativeAd(this,linearLayout,imageView);

        LinearLayout linearLayout1 = findViewById(R.id.native_ad_container1);
        ImageView imageView1 = findViewById(R.id.imgfree1);
        NativeAdsCommon.FacebookNativeAd(this,linearLayout1,imageView1);

        btn1=findViewById(R.id.btn1);
        btn2=findViewById(R.id.btn2);
        btn3=findViewById(R.id.btn3);

        // This activity handles all three clicks itself in onClick, so the buttons are told apart
        // only by their resource ids.
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        // btn1 maps to pp1, the same target as in DetailAct, while btn2 and btn3 map to pp4 and
        // pp5; a click from any other view matches no case and is ignored.
        switch (v.getId())
        {
            case R.id.btn1:
                AllInterstitialAdsCommon.ChangeActivity(DetailAct1.this,pp1.class,"true");
                break;
            case R.id.btn2:
                AllInterstitialAdsCommon.ChangeActivity(DetailAct1.this,pp4.class,"true");
                break;
            case R.id.btn3:
                AllInterstitialAdsCommon.ChangeActivity(DetailAct1.this,pp5.class,"true");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The override leaves out super.onBackPressed, so pressing back does not simply pop this
        // screen; BackPressWithAlternate receives VideoCall as the target.
        AllInterstitialAdsCommon.BackPressWithAlternate(DetailAct1.this,VideoCall.class,"true");

    }
}
