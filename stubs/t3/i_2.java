/*
 * Stand-in for an ad service that is not served here: no ad server is reached; a banner view that
 * shows a plain placeholder of its size once loaded.
 */
package t3;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class i_2 extends TextView {
    private String adUnitId;
    private g_2 adSize;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void b(f_2 request) {
        float density = getResources().getDisplayMetrics().density;
        setWidth((int) (adSize.widthDp * density));
        setHeight((int) (adSize.heightDp * density));
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("Ad " + adUnitId);
    }
}
