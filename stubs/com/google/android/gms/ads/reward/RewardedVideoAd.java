/*
 * Stand-in for the Google Mobile Ads SDK's RewardedVideoAd. No ad network is here, so it never
 * loads.
 */
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    /**
     * A no-op; the SDK loads a video ad.
     */
    public void loadAd(String adUnitId, AdRequest adRequest) {
    }
}
