/*
 * Stand-in for the Google Mobile Ads SDK's banner AdView: a view that shows the layout's plain
 * "Ad" placeholder. No ad network is here, so no ad ever loads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing; the SDK's loadAd requests an ad.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
