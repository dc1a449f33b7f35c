/*
 * Stand-in for an ad service that is not served here: no ad server is reached; the initialisation
 * status.
 */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
