/*
 * Stand-in for an ad service that is not served here: no ad server is reached; told when
 * initialisation is complete.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
