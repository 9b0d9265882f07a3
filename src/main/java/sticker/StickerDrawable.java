/*
 * A sticker that draws its drawable at the drawable's intrinsic size, placed on the view by the
 * sticker's matrix.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A sticker showing an image at its own size.
 */
public class StickerDrawable extends Sticker {
    public Drawable drawable;

    public StickerDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        // save/restore keeps this matrix from carrying over to stickers drawn later on the same
        // canvas.
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        // A drawable with no intrinsic size reports -1 here, which gives an empty sticker.
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
