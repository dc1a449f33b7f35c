/*
 * Stand-in for an ad service that is not served here: no ad server is reached; an error met while
 * loading an ad.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
