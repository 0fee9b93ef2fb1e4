/*
 * Callback the ad helpers run to continue navigation after an ad.
 */
package com.cytavia.girlfriendvideocallguide.Ad;

public  interface onInterstitialAdsClose {

    public void onClick();

}
