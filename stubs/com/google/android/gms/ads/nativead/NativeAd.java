/*
 * Stand-in for an ad service that is not served here: no ad server is reached; a blank native ad.
 */
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    /** Destroys the ad; a blank one holds nothing to release. */
    public void destroy() {
    }
}
