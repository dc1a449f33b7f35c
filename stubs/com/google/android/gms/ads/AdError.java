/*
 * Stand-in for an ad service that is not served here: no ad server is reached; an ad error with
 * its message.
 */
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
