package com.startapp.android.publish.adsCommon.adListeners;

import com.startapp.android.publish.adsCommon.Ad;

/*
 * Stand-in for the StartApp ad SDK, which no registry here serves: an ad service that has a plain
 * blank ad at hand whenever the device has a network. Only the members this app calls.
 */
public interface AdEventListener {

    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad);
}
