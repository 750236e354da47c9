/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest, which no package registry here serves.
 * Only the members the app calls; no ad network is reached.
 */
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * Unlike the SDK's Builder, this one takes no settings.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
