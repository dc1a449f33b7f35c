/*
 * Stand-in for an ad service that is not served here: no ad server is reached; an adaptive banner
 * size in dp.
 */
package t3;

import android.content.Context;

public class g_2 {
    final int widthDp;
    final int heightDp;

    private g_2(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public static g_2 a(Context context, int widthDp) {
        return new g_2(widthDp, widthDp < 468 ? 50 : 90);
    }
}
