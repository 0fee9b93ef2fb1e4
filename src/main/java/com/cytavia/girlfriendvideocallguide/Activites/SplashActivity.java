/*
 * Launch screen that initialises the ad SDKs, shows a progress indicator and then moves on to
 * MainActivity. onCreate sets up StartApp with its auto interstitial and splash turned off,
 * initialises the Facebook SDK, and calls callHome, which starts MainActivity after 3000 ms and
 * finishes this screen. The remaining methods form an ad chain: waitForHalfSecond waits 500 ms and
 * picks displayAdMobInAd when online or callHome when offline. The AdMob interstitial shows itself
 * once loaded, and if it fails, the chain moves to the Facebook interstitial. Every closed or
 * failed ad ends in callHome, so the chain ends on MainActivity.
 */
package com.cytavia.girlfriendvideocallguide.Activites;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.cytavia.girlfriendvideocallguide.CommonUtilities.ConnectionDetector;
import com.cytavia.girlfriendvideocallguide.R;
import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import ir.alirezabdn.wp7progress.WP7ProgressBar;

public class SplashActivity extends AppCompatActivity {

    ConnectionDetector cd;
    AppCompatActivity activity;
    com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * Static, so this AdMob interstitial reference belongs to the class rather than to one
     * instance and stays set after the activity finishes.
     */
    private static InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        WP7ProgressBar progressBar = findViewById(R.id.progressBar);
        progressBar.showProgressBar();
        FacebookSdk.sdkInitialize(getApplicationContext());
        AdSettings.addTestDevice("");
        // Both StartApp calls come after StartAppSDK.init, so StartApp's own automatic
        // interstitial and splash ad are turned off for the app.
        StartAppAd.disableAutoInterstitial();
        StartAppAd.disableSplash();
        cd = new ConnectionDetector(this);
        activity = this;
        // onCreate goes straight to the timed launch; the ad chain starts only from
        // waitForHalfSecond.
        callHome();
    }

    /**
     * After a 500 ms delay on a Handler bound to the main looper, the connection check decides the
     * path: online tries the AdMob interstitial first, offline goes directly to callHome and its
     * 3000 ms wait.
     */
    private void waitForHalfSecond() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                    if (cd.isConnectingToInternet())
                        displayAdMobInAd();
                    else
                        callHome();

            }
        }, 500);
    }

    /**
     * Posts the launch of MainActivity 3000 ms ahead and calls finish right after startActivity,
     * so back from MainActivity does not return here.
     */
    public void callHome() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        }, 3000);
    }

    private void loadInterstitialAd() {
        // The listener shows the ad as soon as onAdLoaded fires; onInterstitialDismissed and
        // onError both end in callHome, so the splash moves on whether the ad appears or fails.
        interstitialAd = new com.facebook.ads.InterstitialAd(activity, "YOUR_FACEBOOK_PLACEMENT_ID");
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                callHome();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                callHome();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
                Log.e("FB","Add Loaded");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }

    public void displayAdMobInAd() {
        try
        {
            // If constructing the ad or setting its unit id throws, the exception is only printed
            // and the method carries on to the load below.
            interstitial = new InterstitialAd(activity);
            interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        AdRequest adRequest = new AdRequest.Builder().addTestDevice("").build();
        interstitial.loadAd(adRequest);
        // Callbacks tie the ad chain together: onAdLoaded shows the ad at once through
        // displayInterstitial, onAdClosed continues to MainActivity through callHome, and
        // onAdFailedToLoad starts the Facebook attempt.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                callHome();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // fall back to the Facebook interstitial
                loadInterstitialAd();
                Log.e("AM","Add Error");
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("AM","Add Loaded");
                displayInterstitial();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
        interstitial.loadAd(adRequest);
    }

    public void displayInterstitial() {
        // isLoaded guards show, so a call made before loading has finished returns without showing
        // anything.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
