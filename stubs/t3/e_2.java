/*
 * Stand-in for an ad service that is not served here: no ad server is reached; a native ad loader
 * that hands a blank ad to its listener.
 */
package t3;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class e_2 {
    private final NativeAd.OnNativeAdLoadedListener listener;

    private e_2(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void a(f_2 request) {
        listener.onNativeAdLoaded(new NativeAd());
    }

    public static class a_2 {
        private NativeAd.OnNativeAdLoadedListener listener;

        public a_2(Context context, String adUnitId) {
        }

        public a_2 c(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public e_2 a() {
            return new e_2(listener);
        }
    }
}
