// Stand-in for the multi-touch sticker entity (MultiTouchEntity role): a drawable centred at a
// point and scaled, with a hit test.
package multitouch;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class Sticker {
    public final Drawable drawable;
    public float centerX;
    public float centerY;
    public float scale = 1;

    public Sticker(Drawable drawable, float centerX, float centerY) {
        this.drawable = drawable;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    public boolean containsPoint(float x, float y) {
        float halfW = drawable.getIntrinsicWidth() * scale / 2;
        float halfH = drawable.getIntrinsicHeight() * scale / 2;
        return x >= centerX - halfW && x <= centerX + halfW && y >= centerY - halfH && y <= centerY + halfH;
    }

    public void draw(Canvas canvas) {
        float halfW = drawable.getIntrinsicWidth() * scale / 2;
        float halfH = drawable.getIntrinsicHeight() * scale / 2;
        drawable.setBounds((int) (centerX - halfW), (int) (centerY - halfH), (int) (centerX + halfW), (int) (centerY + halfH));
        drawable.draw(canvas);
    }
}
