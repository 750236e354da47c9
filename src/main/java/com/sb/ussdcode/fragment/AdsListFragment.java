/*
 * Builds a screen of ad slots. It inflates the ads_banner_list layout, finds its banner and native
 * ad views, and passes each one, with the host activity, to AdsMobUtility.
 */
package com.sb.ussdcode.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;
import com.sb.ussdcode.adsutility.AdsMobUtility;
import com.sbi.drsecret.R;
import com.startapp.android.publish.ads.banner.Banner;

public class AdsListFragment extends MasterFragment implements View.OnClickListener {

    private View mRootView;
    private Banner startAppBanner;
    private NativeExpressAdView adView_banner_native;
    private AdView ads_banner_admob;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.ads_banner_list, container, false);
        // Must run before the two ad calls, because they read the fields this method assigns.
        setUpView();
        AdsMobUtility.bannerAd(getActivity(), ads_banner_admob);
        AdsMobUtility.nativeExpressAd(getActivity(), adView_banner_native);
        return mRootView;
    }

    private void setUpView() {
        ads_banner_admob = mRootView.findViewById(R.id.ads_banner_admob);
        adView_banner_native = mRootView.findViewById(R.id.adView_banner_native);

    }

    @Override
    public void onClick(View v) {

    }
}
