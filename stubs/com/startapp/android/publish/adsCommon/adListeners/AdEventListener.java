package com.startapp.android.publish.adsCommon.adListeners;

import com.startapp.android.publish.adsCommon.Ad;

/*
 * Stand-in for the StartApp ad SDK, which no registry here serves: an ad service that always has a
 * plain blank ad at hand. Only the members this app calls.
 */
public interface AdEventListener {

    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad);
}
