/*
 * Content page opened from DetailAct1, built like pp4: two native ad slots and two buttons with
 * their own anonymous listeners. btn2 leads to pp2 and btn1 leads to pp1, while back returns to
 * DetailAct1. All navigation is passed to AllInterstitialAdsCommon with the string "true".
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

public class pp5 extends AppCompatActivity {
    Activity activity;
    ConnectionDetector cd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pps5);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AllInterstitialAdsCommon.loadInterstitialAdLoaded(getApplicationContext(),null);
        cd = new ConnectionDetector(this);
        activity = this;

        LinearLayout linearLayout = findViewById(R.id.native_ad_container);
        ImageView imageView = findViewById(R.id.imgfree);
        NativeAdsCommon.FacebookNativeAd(this,linearLayout,imageView);

        // The second slot reads native_ad_container1 and imgfree1 from pps5, so that layout must
        // declare both ids alongside the first pair.
        LinearLayout linearLayout1 = findViewById(R.id.native_ad_container1);
        ImageView imageView1 = findViewById(R.id.imgfree1);
        NativeAdsCommon.FacebookNativeAd(this,linearLayout1,imageView1);

        // btn2 leads to pp2, which differs from pp4's btn3 going to pp3; these two pages enter the
        // chain at different points.
        ImageView img =  findViewById(R.id.btn2);

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllInterstitialAdsCommon.ChangeActivity(pp5.this,pp2.class,"true");
            }
        });

        // btn1 leads to pp1, the first page of the chain, the same as in pp4.
        ImageView img1 =  findViewById(R.id.btn1);

        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllInterstitialAdsCommon.ChangeActivity(pp5.this,pp1.class,"true");
            }
        });


    }


    @Override
    public void onBackPressed() {
        // Back goes to DetailAct1 with the string "true", the same target as in pp4, since both
        // pages are opened from that menu.
        AllInterstitialAdsCommon.BackPressWithAlternate(pp5.this,DetailAct1.class,"true");

    }
}
