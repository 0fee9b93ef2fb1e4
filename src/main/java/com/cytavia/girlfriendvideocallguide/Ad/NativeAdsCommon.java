/*
 * Fills one native ad slot by requesting a Facebook native ad and leaving imgfree as the
 * placeholder. Only a successful load renders the ad into the container and hides imgfree; on
 * error nothing changes, so the placeholder stays.
 */
package com.cytavia.girlfriendvideocallguide.Ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * Fills a native ad slot. The slot shows imgfree until a Facebook native ad loads, and keeps it
 * after an error.
 */
public class NativeAdsCommon {

    public static void FacebookNativeAd(final Activity activity, final LinearLayout nativeAdContainer, final ImageView imgfree) {
        final NativeAd nativeAd = new NativeAd(activity, "YOUR_FB_NATIVE_PLACEMENT_ID");
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // This only logs, so the container stays empty and imgfree stays visible, which
                // the tests check for both VideoCall slots.
                Log.e("FB", "Native Add Error");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("FB", "Native Add Loaded");
                // Clears the container first so a repeated load replaces the ad instead of
                // stacking a second one.
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(NativeAdView.render(activity, nativeAd));
                imgfree.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // Returns at once; the listener above receives the outcome later.
        nativeAd.loadAd();
    }
}
