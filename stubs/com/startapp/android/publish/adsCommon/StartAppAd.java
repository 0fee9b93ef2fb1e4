/*
 * Unlike the StartApp SDK, loadAd here fetches nothing and succeeds exactly when an active network
 * exists, and showAd displays nothing, calling adDisplayed and then adHidden at once.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/*
 * Stand-in for the StartApp ad SDK, which no registry here serves: an ad service that has a plain
 * blank ad at hand whenever the device has a network. Only the members this app calls.
 */
public class StartAppAd extends Ad {

    private final Context context;
    private boolean ready;

    public StartAppAd(Context context) {
        this.context = context;
    }

    /** There is no StartApp splash to switch off. */
    public static void disableSplash() {
    }

    /** There is no automatic interstitial to switch off. */
    public static void disableAutoInterstitial() {
    }

    /** The blank ad is received on the main thread, or fails there when there is no network. */
    public void loadAd(final AdEventListener listener) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final boolean online = manager.getActiveNetworkInfo() != null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ready = online;
                if (online) {
                    listener.onReceiveAd(StartAppAd.this);
                } else {
                    listener.onFailedToReceiveAd(StartAppAd.this);
                }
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
