/*
 * First content page of the pp series: it shows one native ad slot and one forward button. The
 * btn2 view leads on to pp2, and back returns to DetailAct. All navigation is passed to
 * AllInterstitialAdsCommon with the string "true".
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

public class pp1 extends AppCompatActivity {
    Activity activity;
    ConnectionDetector cd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pps1);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AllInterstitialAdsCommon.loadInterstitialAdLoaded(getApplicationContext(),null);
        cd = new ConnectionDetector(this);
        activity = this;

        LinearLayout linearLayout = findViewById(R.id.native_ad_container);
        ImageView imageView = findViewById(R.id.imgfree);
        NativeAdsCommon.FacebookNativeAd(this,linearLayout,imageView);

       // Only btn2 is wired here; it moves forward to pp2, which makes pp1, pp2 and pp3 a chain.
       ImageView img =  findViewById(R.id.btn2);

                img.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                AllInterstitialAdsCommon.ChangeActivity(pp1.this,pp2.class,"true");
                                            }
                                        });


    }


    @Override
    public void onBackPressed() {
        // Back goes to DetailAct even when this page was opened from VideoCall, DetailAct1, pp4 or
        // pp5, because the target is fixed here rather than taken from the back stack.
        AllInterstitialAdsCommon.BackPressWithAlternate(pp1.this,DetailAct.class,"true");

    }
}
