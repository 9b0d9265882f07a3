// Stand-in for the Mobile Ads banner AdView (plain: an empty view; loads get no fill, so it stays empty).
package t4;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    /** No ad is shown, so it takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /** loadAd: no fill. */
    public void b(AdRequest request) {
    }

    /** destroy */
    public void a() {
    }

    /** pause */
    public void c() {
    }

    /** resume */
    public void d() {
    }
}
