package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/*
 * Stand-in for the StartApp ad SDK, which no registry here serves: an ad service that always has a
 * plain blank ad at hand. Only the members this app calls.
 */
public class StartAppAd extends Ad {

    private boolean ready;

    public StartAppAd(Context context) {
    }

    /** There is no StartApp splash to switch off. */
    public static void disableSplash() {
    }

    /** There is no automatic interstitial to switch off. */
    public static void disableAutoInterstitial() {
    }

    /** The blank ad is always at hand: it is received on the main thread. */
    public void loadAd(final AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onReceiveAd(StartAppAd.this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** The blank ad is shown and closes at once. */
    public void showAd(AdDisplayListener listener) {
        ready = false;
        listener.adDisplayed(this);
        listener.adHidden(this);
    }
}
