/*
 * Starts ad requests with a default AdRequest. Banner and native-express views take their unit id
 * from their own setup, and the activity argument is not used for them. The interstitial and
 * rewarded-video unit ids come from string resources.
 */
package com.sb.ussdcode.adsutility;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.sbi.drsecret.R;

/**
 * Requests every ad the screens show. The interstitial and the rewarded video are returned loading;
 * callers show them only once loaded.
 */
public class AdsMobUtility {

    /**
     * Every call starts a new request on the given view.
     */
    public static void bannerAd(Activity activity, AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void nativeExpressAd(Activity activity, NativeExpressAdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Each call makes a new InterstitialAd, so an earlier one stays separate from this one.
     */
    public static InterstitialAd interstitialAd(Activity activity) {
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.interstitial_ad_unit_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        return interstitialAd;
    }

    public static RewardedVideoAd rewardedVideoAds(Activity activity) {
        // MobileAds supplies the instance for this activity. The ad loads under the rewarded unit
        // id from resources.
        RewardedVideoAd rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
        rewardedVideoAd.loadAd(activity.getString(R.string.rewarded_video_ad_unit_id), new AdRequest.Builder().build());
        return rewardedVideoAd;
    }
}
