/*
 * Stand-in for an ad service that is not served here: no ad server is reached; an ad request, made
 * by its builder.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
