/*
 * Manages app-wide interstitial ads through static state shared by every screen. A front chain
 * tries Facebook, moves to AdMob on error, then to StartApp when AdMob fails; a separate StartApp
 * ad serves back presses. loadInterstitialAdLoaded must run before any show, because it creates
 * the ad objects and raises the loaded flags that the show methods check. ChangeActivity and
 * BackPressWithAlternate either navigate at once while a request is pending, or hand navigation to
 * the stored onInterstitialAdsClose listener, which a close or not-displayed callback runs. Each
 * such callback also starts new loads unless the tag is "Fail".
 */
package com.cytavia.girlfriendvideocallguide.Ad;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class AllInterstitialAdsCommon {


    private static com.facebook.ads.InterstitialAd ANInterstitialAd;
    /**
     * AMInterstitial is created only after the Facebook ad reports an error, and startAppAd only
     * after AdMob fails to load.
     */
    private static InterstitialAd AMInterstitial;
    private static StartAppAd startAppAd;
    private static Context mContext;
    /**
     * True from the start of a front load until a chain network loads, or until StartApp, the last
     * link, succeeds or fails; ChangeActivity reads it to decide whether to try an ad.
     */
    public static boolean RequestFlag;
    /**
     * LoadedFlag marks a front load that no show has consumed yet, and gates both new loads and
     * shows; the BackPressed pair does the same for the back-press StartApp ad.
     */
    private static boolean LoadedFlag, BackPressedRequestFlag, BackPressedLoadedFlag;
    /**
     * Listener from the most recent show call, run by whichever callback fires next; a later show
     * replaces it.
     */
    private static onInterstitialAdsClose adsListener1;
    /**
     * Tag from the latest load or show; every close and not-displayed callback skips both reload
     * and listener when it equals "Fail".
     */
    private static String FinishTag = "";
    private static StartAppAd startAppAdBackPressed;
    /**
     * Static, so each ChangeActivity call replaces the reference held by the previous one.
     */
    public static ProgressDialog progressdialog;

    /**
     * Initializes the StartApp SDK with the given app id and turns off its splash ad.
     */
    public static void StartAppSDKInit(Context mContext, String StartAppAppId) {

        StartAppSDK.init(mContext, StartAppAppId, true);
        StartAppAd.disableSplash();
    }


    /**
     * Stores the application context and starts each chain only while its loaded flag is false, so
     * repeated calls before a show do nothing. For example, a close callback after a front ad
     * finds LoadedFlag false and restarts Facebook, while an unconsumed back-press ad keeps
     * BackPressedLoadedFlag true and is left alone.
     */
    public static void loadInterstitialAdLoaded(Context mContext, String FinishTagStr) {
        AllInterstitialAdsCommon.mContext = mContext.getApplicationContext();
        if (LoadedFlag == false) {
            FinishTag = FinishTagStr;
            LoadedFlag = true;
            RequestFlag = true;

            loadFBInterstitialAd();
        }
        if (BackPressedLoadedFlag == false) {
            FinishTag = FinishTagStr;
            BackPressedLoadedFlag = true;
            BackPressedRequestFlag = true;
            StartAppLoadBackPressedAds();

        }
    }

    /**
     * Creates a new Facebook interstitial on every call; an error hands off to AdMob and a
     * successful load clears RequestFlag.
     */
    private static void loadFBInterstitialAd() {


        ANInterstitialAd = new com.facebook.ads.InterstitialAd(mContext, "YOUR_FB_PLACEMENT_ID");
        ANInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {


            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reloads first so the next screen has a request in flight, then navigates through
                // the stored listener.
                if (FinishTag.equals("Fail") == false) {
                    loadInterstitialAdLoaded(mContext, FinishTag);
                    adsListener1.onClick();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {

                Log.e("FB", "Add Error");
                loadAdMobInterstitialAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("FB", "Add Loaded");
                RequestFlag = false;
            }

            @Override
            public void onAdClicked(Ad ad) {


            }

            @Override
            public void onLoggingImpression(Ad ad) {


            }
        });


        ANInterstitialAd.loadAd();

    }

    /**
     * Construction errors are only printed, and any exception from the load block below is
     * ignored.
     */
    private static void loadAdMobInterstitialAd() {
        try {
            AMInterstitial = new InterstitialAd(mContext);
            AMInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");


        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {

            e.printStackTrace();
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        try {
            AMInterstitial.loadAd(adRequest);

            // A load failure falls through to StartApp, the last link of the front chain.
            AMInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("AM", "Add Loaded");
                    RequestFlag = false;
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    Log.e("AM", "Add Error");
                    StartAppLoadAds();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();

                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();

                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Same close handling as the Facebook dismissal: reload, then run the stored
                    // listener.
                    if (FinishTag.equals("Fail") == false) {
                        loadInterstitialAdLoaded(mContext, FinishTag);
                        adsListener1.onClick();
                    }

                }
            });
        } catch (Exception e) {


        }

    }

    /**
     * Success and failure both clear RequestFlag. After a StartApp failure, ChangeActivity
     * therefore calls ShowInterstitialAd, which finds no ready ad and runs the listener at once.
     */
    private static void StartAppLoadAds() {
        startAppAd = new StartAppAd(mContext);

        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                RequestFlag = false;

                Log.e("Start", "onReceiveAd");


            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {

                Log.e("Start", "onFailedToReceiveAd");

                RequestFlag = false;

            }
        });

    }

    /**
     * adHidden and adNotDisplayed both reload and run the listener, so navigation continues
     * whether or not the ad appears.
     */
    private static void StartAppShowAds() {

        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adHidden");
                if (FinishTag.equals("Fail") == false) {
                    loadInterstitialAdLoaded(mContext, FinishTag);
                    adsListener1.onClick();
                }
            }

            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adDisplayed");

            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adClicked");

            }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adNotDisplayed");
                if (FinishTag.equals("Fail") == false) {
                    loadInterstitialAdLoaded(mContext, FinishTag);
                    adsListener1.onClick();
                }
            }
        });


    }

    /**
     * Shows the first ready network in order Facebook, AdMob, StartApp, and does nothing unless a
     * load was started. The listener is called from a close or not-displayed callback, or directly
     * from here when no network has an ad ready.
     */
    public static void ShowInterstitialAd(Context mContext, String FinishTagStr, onInterstitialAdsClose adsListener) {
        AllInterstitialAdsCommon.mContext = mContext;
        if (LoadedFlag) {


            try {
                adsListener1 = adsListener;
                if (ANInterstitialAd.isAdLoaded()) {
                    FinishTag = FinishTagStr;

                    ANInterstitialAd.show();
                    // Clearing LoadedFlag lets the close callback's loadInterstitialAdLoaded start
                    // a fresh front load.
                    LoadedFlag = false;
                }
                else if (AMInterstitial.isLoaded()) {
                    FinishTag = FinishTagStr;

                    AMInterstitial.show();
                    LoadedFlag = false;

                } else if (startAppAd.isReady()) {
                    FinishTag = FinishTagStr;

                    LoadedFlag = false;
                    StartAppShowAds();

                } else {
                    // The flag is cleared even with no ad ready, so the next
                    // loadInterstitialAdLoaded call restarts the chain.
                    LoadedFlag = false;
                    FinishTag = FinishTagStr;
                    adsListener1.onClick();

                }


            } catch (Exception e) {
                e.printStackTrace();

            }
        }

    }

    /**
     * Back-press counterpart of ShowInterstitialAd that uses only the dedicated StartApp ad. It
     * runs the listener at once when that ad is not ready, and does nothing unless a back-press
     * load was started.
     */
    private static void ShowStartAppWithAlternate(Context mContext, String FinishTagStr, onInterstitialAdsClose adsListener) {
        AllInterstitialAdsCommon.mContext = mContext;
        if (BackPressedLoadedFlag) {
            try {
                adsListener1 = adsListener;


                if (startAppAdBackPressed.isReady()) {
                    FinishTag = FinishTagStr;
                    BackPressedLoadedFlag = false;
                    StartAppBackPressedShowAds();

                } else {
                    BackPressedLoadedFlag = false;
                    FinishTag = FinishTagStr;
                    adsListener1.onClick();

                }


            } catch (Exception e) {
                e.printStackTrace();

            }
        }

    }

    /**
     * Shows a non-cancelable dialog, then after 2000 ms dismisses it and navigates, with or
     * without an ad. FinishTagStr serves both as the ad finish tag and as the finish decision:
     * with "true" the source closes after the destination starts.
     */
    public static void ChangeActivity(final Activity SourceActivity, final Class DestinationClass, final String FinishTagStr) {
        progressdialog = new ProgressDialog(SourceActivity);
        progressdialog.setCancelable(false);
        progressdialog.setTitle("Loading Ads");
        progressdialog.setMessage("Please Wait");
        progressdialog.show();
        // new Handler() binds to the calling thread's looper, so this must be called on a looper
        // thread such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressdialog != null && progressdialog.isShowing()) {
                    progressdialog.dismiss();
                }
                // While a load is still pending, the ad is skipped and navigation happens at once.
                // Otherwise navigation waits for the ad's close callback, or happens at once when
                // no ad is ready.
                if (AllInterstitialAdsCommon.RequestFlag == false) {
                    ShowInterstitialAd(SourceActivity, FinishTagStr, new onInterstitialAdsClose() {
                        @Override
                        public void onClick() {
                            Intent intent = new Intent(SourceActivity, DestinationClass);
                            SourceActivity.startActivity(intent);

                            // Only the exact string "true" finishes the source; any other tag
                            // leaves it on the back stack.
                            if (FinishTagStr.equals("true") == true) {
                                SourceActivity.finish();
                            }

                        }
                    });

                } else {
                    Intent intent = new Intent(SourceActivity, DestinationClass);
                    SourceActivity.startActivity(intent);

                    if (FinishTagStr.equals("true") == true) {
                        SourceActivity.finish();
                    }

                }
            }
        }, 2000);


    }


    /**
     * Skips the ad and navigates at once while the back-press request is pending. Otherwise it
     * goes through ShowStartAppWithAlternate; unlike ChangeActivity, no delay or dialog is used.
     */
    public static void BackPressWithAlternate(final Activity SourceActivity, final Class PreviousActivityClass, final String FinishTagStr) {
        if (BackPressedRequestFlag == false) {
            // Passes "false" rather than "Fail", so closing the ad reloads and runs this listener.
            // The caller's FinishTagStr only decides whether the source finishes.
            ShowStartAppWithAlternate(SourceActivity, "false", new onInterstitialAdsClose() {
                @Override
                public void onClick() {
                    Intent intent = new Intent(SourceActivity, PreviousActivityClass);
                    SourceActivity.startActivity(intent);
                    if ("true".equals(FinishTagStr)) {
                        SourceActivity.finish();
                    }
                }
            });

        } else {
            Intent intent = new Intent(SourceActivity, PreviousActivityClass);
            SourceActivity.startActivity(intent);

            if (FinishTagStr.equals("true") == true) {
                SourceActivity.finish();
            }
        }
    }

    /**
     * Creates the dedicated back-press StartApp ad. Success or failure both clear
     * BackPressedRequestFlag, so BackPressWithAlternate stops bypassing the ad once this request
     * settles.
     */
    private static void StartAppLoadBackPressedAds() {
        startAppAdBackPressed = new StartAppAd(mContext);

        startAppAdBackPressed.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {

                BackPressedRequestFlag = false;
                Log.e("BStart", "onReceiveAd");

            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("BStart", "onFailedToReceiveAd");

                BackPressedRequestFlag = false;

            }
        });

    }

    /**
     * Hide and not-displayed both reload and run the stored listener unless the tag is "Fail";
     * BackPressWithAlternate passes "false", so both continue to the previous screen.
     */
    private static void StartAppBackPressedShowAds() {

        startAppAdBackPressed.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("BStart", "adHidden");
                if (FinishTag.equals("Fail") == false) {
                    loadInterstitialAdLoaded(mContext, FinishTag);
                    adsListener1.onClick();
                }
            }

            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("BStart", "adDisplayed");

            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("BStart", "adClicked");

            }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("BStart", "adNotDisplayed");
                if (FinishTag.equals("Fail") == false) {
                    loadInterstitialAdLoaded(mContext, FinishTag);
                    adsListener1.onClick();
                }
            }
        });


    }


}
