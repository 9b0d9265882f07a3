/*
 * A sticker that draws a background drawable with wrapped, centred text inside it. setDrawable
 * fixes the sticker's size and an inset text box. resizeText lays the text out at the largest
 * size, stepping down from the maximum, that fits the box, and draw paints the background and that
 * layout through the sticker matrix. A drawable must be set before getWidth, getHeight or
 * resizeText is called.
 */
package sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * A sticker that lays out text inside its background drawable. resizeText() picks the largest
 * text size between the minimum and the maximum at which the text fits.
 */
public class TextSticker extends Sticker {
    public String text;
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public Drawable drawable;
    public StaticLayout staticLayout;
    public final Rect textRect = new Rect();
    public float maxTextSize;
    public float minTextSize;

    public TextSticker(Context context) {
        // These are 32 sp and 6 sp converted to pixels using this screen's display metrics.
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32, context.getResources().getDisplayMetrics());
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 6, context.getResources().getDisplayMetrics());
        textPaint.setTextSize(maxTextSize);
    }

    @Override
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        // Padding is a twentieth of the width on every side, using integer division. A 400x200
        // drawable gives padding 20 and a 360x160 text box.
        int padding = getWidth() / 20;
        textRect.set(padding, padding, getWidth() - padding, getHeight() - padding);
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    public final void resizeText() {
        // With no text, or a box with no width, the previous layout is kept unchanged.
        if (text == null || textRect.width() <= 0) {
            return;
        }
        // The size steps down 1 px at a time, and the last step is clamped to minTextSize. That
        // size is accepted even if the text still overflows, so the loop always ends.
        float size = maxTextSize;
        while (true) {
            textPaint.setTextSize(size);
            staticLayout = new StaticLayout(text, textPaint, textRect.width(), Layout.Alignment.ALIGN_CENTER, 1f, 0f, true);
            if (staticLayout.getHeight() <= textRect.height() || size <= minTextSize) {
                return;
            }
            size = Math.max(minTextSize, size - 1f);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (drawable != null) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        }
        if (staticLayout != null) {
            // Shifts into the box and centres the layout vertically: a box height of 160 and a
            // layout height of 100 put the text 30 px below the box top.
            canvas.translate(textRect.left, textRect.top + (textRect.height() - staticLayout.getHeight()) / 2f);
            staticLayout.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }
}
