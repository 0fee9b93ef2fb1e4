/*
 * Shows a screen with two native ad slots and starts the shared interstitial loads as it is
 * created. Its back-arrow image opens Live_chat after the two-second loading dialog and a possible
 * ad. The system back key returns to VideoCall through the back-press ad path, and both routes
 * finish this screen.
 */
package com.cytavia.girlfriendvideocallguide.Activites;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cytavia.girlfriendvideocallguide.Ad.AllInterstitialAdsCommon;
import com.cytavia.girlfriendvideocallguide.Ad.NativeAdsCommon;
import com.cytavia.girlfriendvideocallguide.CommonUtilities.ConnectionDetector;
import com.cytavia.girlfriendvideocallguide.R;

public class ppinfo extends AppCompatActivity {

    Activity activity;
    ConnectionDetector cd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ppinfo1);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A load starts for each chain only when that chain's last load has been shown or skipped.
        AllInterstitialAdsCommon. loadInterstitialAdLoaded(getApplicationContext(),null);
        cd = new ConnectionDetector(this);
        // Kept so the anonymous click listener and onBackPressed can hand this screen to the ad
        // helpers.
        activity = this;

        NativeAdsCommon.FacebookNativeAd(this,
                findViewById(R.id.native_ad_container), findViewById(R.id.imgfree));
        NativeAdsCommon.FacebookNativeAd(this,
                findViewById(R.id.native_ad_container1), findViewById(R.id.imgfree1));
        ImageView imageView = findViewById(R.id.backbuttoninfo);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AllInterstitialAdsCommon.ChangeActivity(activity, Live_chat.class, "true");
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Replaces the default finish, so back navigation depends on the helper's flags rather
        // than the back stack alone.
        AllInterstitialAdsCommon.BackPressWithAlternate(activity, VideoCall.class, "true");
    }
}
