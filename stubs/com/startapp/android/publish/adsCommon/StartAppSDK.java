package com.startapp.android.publish.adsCommon;

import android.content.Context;

/*
 * Stand-in for the StartApp ad SDK, which no registry here serves: an ad service that always has a
 * plain blank ad at hand. Only the members this app calls.
 */
public class StartAppSDK {

    static String appId;
    static boolean returnAds;

    /** Records the app id and the return-ads setting; there is no service to start. */
    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
        StartAppSDK.returnAds = returnAds;
    }
}
