/*
 * Stand-in for an ad service that is not served here: no ad server is reached; nothing needs
 * setting up.
 */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
