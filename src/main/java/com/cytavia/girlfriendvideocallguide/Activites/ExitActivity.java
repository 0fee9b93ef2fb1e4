/*
 * Exit confirmation screen with one native ad slot and two choices. Yes calls finishAffinity,
 * which finishes this activity and every activity below it in the same task. No passes
 * MainActivity to ChangeActivity. The back key is consumed and does nothing, so the user must
 * choose yes or no.
 */
package com.cytavia.girlfriendvideocallguide.Activites;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.cytavia.girlfriendvideocallguide.Ad.AllInterstitialAdsCommon;
import com.cytavia.girlfriendvideocallguide.Ad.NativeAdsCommon;
import com.cytavia.girlfriendvideocallguide.R;

public class ExitActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_exit);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            AllInterstitialAdsCommon.loadInterstitialAdLoaded(getApplicationContext(),null);

        LinearLayout linearLayout = findViewById(R.id.native_ad_container);
        ImageView imageView = findViewById(R.id.imgfree);
        NativeAdsCommon.FacebookNativeAd(this,linearLayout,imageView);

        findViewById(R.id.txt_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity finishes this activity and every activity below it in the same
                // task, not only this screen.
                finishAffinity();
            }
        });

        findViewById(R.id.txt_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllInterstitialAdsCommon.ChangeActivity(ExitActivity.this, MainActivity.class,"true");
            }
        });

    }

    /**
     * The empty body consumes the back key, so this screen can be left only through txt_yes or
     * txt_no.
     */
    @Override
    public void onBackPressed() {

    }
}
