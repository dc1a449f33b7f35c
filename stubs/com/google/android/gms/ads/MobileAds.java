/*
 * Stand-in for an ad service that is not served here: no ad server is reached; initialisation
 * completes at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void b(Context context, z3.c_2 listener) {
        listener.a(new z3.b_2());
    }
}
