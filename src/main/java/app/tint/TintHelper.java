package app.tint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;

public final class TintHelper {

    /**
     * Returns null for a null drawable. With a tint, returns the drawable passed through DrawableCompat.wrap
     * and then mutated, with the mode applied only when one is given. Without a tint, returns the
     * same instance.
     */
    public static Drawable wrapAndTint(Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode) {
        final boolean shouldMutateInPlace = Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
        if (drawable == null) {
            return null;
        }
        else if (tint != null) {
            drawable = DrawableCompat.wrap(drawable).mutate();
            if (tintMode != null) {
                DrawableCompat.setTintMode(drawable, tintMode);
            }
            return drawable;
        }
        else {
            // mutate() stops this drawable from sharing state with others loaded from the same
            // resource. This is done only below API 23.
            if (shouldMutateInPlace) {
                drawable.mutate();
            }
            return drawable;
        }
    }

    /**
     * A color of 0 counts as no tint and clears any existing one. Only API 21 uses a SRC_IN color
     * filter in place of the DrawableCompat calls.
     */
    public static void setTint(Drawable d, int tintColor) {
        final boolean tintValid = tintColor != 0;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            if (tintValid) {
                d.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
            }
            else {
                d.setColorFilter(null);
            }
        }
        else {
            if (tintValid) {
                DrawableCompat.setTint(d, tintColor);
            }
            else {
                DrawableCompat.setTintList(d, null);
            }
        }
    }

    /**
     * Only a ColorDrawable, or a ColorStateListDrawable from API 29 on, yields a list. Anything
     * else gives null.
     */
    public static ColorStateList getTintList(Drawable d) {
        if (d instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable)d).getColor());
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && d instanceof ColorStateListDrawable) {
            return ((ColorStateListDrawable)d).getColorStateList();
        }
        return null;
    }
}
