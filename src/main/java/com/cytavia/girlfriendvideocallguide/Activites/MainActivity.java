/*
 * Main menu that starts an interstitial load as soon as it is created. Both ways out go through
 * AllInterstitialAdsCommon: the start image leads to VideoCall through ChangeActivity, and back
 * leads to ExitActivity through BackPressWithAlternate.
 */
package com.cytavia.girlfriendvideocallguide.Activites;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.cytavia.girlfriendvideocallguide.Ad.AllInterstitialAdsCommon;
import com.cytavia.girlfriendvideocallguide.R;

/**
 * Main menu opened by the splash. The start button opens VideoCall, and back goes to
 * ExitActivity.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The load starts here so a request is already pending when btn1 is tapped; the tests show
        // that a tap during that pending load waits 2 s behind a progress dialog before VideoCall
        // starts.
        AllInterstitialAdsCommon.loadInterstitialAdLoaded(getApplicationContext(),null);

        ImageView btn1 = findViewById(R.id.btn1);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllInterstitialAdsCommon.ChangeActivity(MainActivity.this,VideoCall.class,"true");
            }
        });
    }

    @Override
    public void onBackPressed() {
        AllInterstitialAdsCommon.BackPressWithAlternate(MainActivity.this,ExitActivity.class,"true");
    }
}
