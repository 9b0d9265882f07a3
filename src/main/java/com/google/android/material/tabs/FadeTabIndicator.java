/*
 * Fades the indicator out over the start tab during the first half of the offset, then fades it in
 * over the end tab, without sliding.
 */
package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;

public final class FadeTabIndicator extends TabIndicatorInterpolator {
    @Override
    public final void setIndicatorBoundsForOffset(TabLayout tabLayout, View startView, View endView, float offset, Drawable drawable) {
        RectF bounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, offset < 0.5f ? startView : endView);
        // Offset 0.25 gives alpha 0.5, drawn as 127; at offset 0.5 the indicator switches to the
        // end tab at alpha 0.
        float alpha = offset < 0.5f ? AnimationUtils.lerp(1.0f, 0.0f, 0.0f, 0.5f, offset) : AnimationUtils.lerp(0.0f, 1.0f, 0.5f, 1.0f, offset);
        drawable.setBounds((int) bounds.left, drawable.getBounds().top, (int) bounds.right, drawable.getBounds().bottom);
        drawable.setAlpha((int) (alpha * 255.0f));
    }
}
