/*
 * Stand-in for an ad service that is not served here: no ad server is reached; each load hands
 * back a blank app open ad, and showing one reports it shown and then dismissed, as if the user
 * closed it at once.
 */
package v3;

import android.app.Activity;
import android.content.Context;

import t3.f_2;
import t3.l_2;
import t3.m_2;

public class a_2 {
    private l_2 callback;

    public static void b(Context context, String adUnitId, f_2 request, int orientation, a_3 loadCallback) {
        loadCallback.onAdLoaded(new a_2());
    }

    public void c(l_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }

    public abstract static class a_3 {
        public abstract void onAdLoaded(a_2 ad);

        public abstract void onAdFailedToLoad(m_2 loadAdError);
    }
}
