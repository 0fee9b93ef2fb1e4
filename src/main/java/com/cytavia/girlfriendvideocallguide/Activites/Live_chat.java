/*
 * Shows a single screen with one native ad slot and no buttons; its only navigation is the back
 * key, which is passed to BackPressWithAlternate with ppinfo as the target.
 */
package com.cytavia.girlfriendvideocallguide.Activites;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.cytavia.girlfriendvideocallguide.Ad.AllInterstitialAdsCommon;
import com.cytavia.girlfriendvideocallguide.Ad.NativeAdsCommon;
import com.cytavia.girlfriendvideocallguide.R;

public class Live_chat extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_chat);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AllInterstitialAdsCommon.loadInterstitialAdLoaded(getApplicationContext(),null);
        LinearLayout linearLayout = findViewById(R.id.native_ad_container);
        ImageView imageView = findViewById(R.id.imgfree);
        NativeAdsCommon.FacebookNativeAd(this,linearLayout,imageView);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so leaving the screen depends on BackPressWithAlternate and its
        // ppinfo target.
        AllInterstitialAdsCommon.BackPressWithAlternate(Live_chat.this,ppinfo.class,"true");
    }
}
