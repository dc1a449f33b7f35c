/*
 * Stand-in for an ad service that is not served here: no ad server is reached; initialisation
 * completes at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back synchronously, unlike the real call.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
