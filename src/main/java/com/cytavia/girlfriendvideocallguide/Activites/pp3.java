/*
 * Last page of the pp chain: it shows one native ad slot, has no buttons, and its only exit is the
 * back key to VideoCall.
 */
package com.cytavia.girlfriendvideocallguide.Activites;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cytavia.girlfriendvideocallguide.Ad.AllInterstitialAdsCommon;
import com.cytavia.girlfriendvideocallguide.Ad.NativeAdsCommon;
import com.cytavia.girlfriendvideocallguide.CommonUtilities.ConnectionDetector;
import com.cytavia.girlfriendvideocallguide.R;

public class pp3 extends AppCompatActivity {
    Activity activity;
    ConnectionDetector cd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pps3);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AllInterstitialAdsCommon.loadInterstitialAdLoaded(getApplicationContext(),null);
        cd = new ConnectionDetector(this);
        activity = this;

        LinearLayout linearLayout = findViewById(R.id.native_ad_container);
        ImageView imageView = findViewById(R.id.imgfree);
        NativeAdsCommon.FacebookNativeAd(this,linearLayout,imageView);

    }


    @Override
    public void onBackPressed() {
        // Unlike pp1 and pp2, back here skips the Detail menus and goes to VideoCall, whichever
        // page led here.
        AllInterstitialAdsCommon.BackPressWithAlternate(pp3.this,VideoCall.class,"true");

    }
}
