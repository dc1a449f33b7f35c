/*
 * Stand-in for an ad service that is not served here: no ad server is reached; told what becomes
 * of a full screen ad.
 */
package com.google.android.gms.ads;

/**
 * The real one is an abstract class.
 */
public interface FullScreenContentCallback {
    void onAdDismissedFullScreenContent();

    void onAdFailedToShowFullScreenContent(AdError adError);

    void onAdShowedFullScreenContent();
}
