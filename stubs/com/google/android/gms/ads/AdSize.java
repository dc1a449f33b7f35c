/*
 * Stand-in for an ad service that is not served here: no ad server is reached; an adaptive banner
 * size in dp.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    final int widthDp;
    final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // Fixed heights here; real adaptive heights vary.
        return new AdSize(widthDp, widthDp < 468 ? 50 : 90);
    }
}
