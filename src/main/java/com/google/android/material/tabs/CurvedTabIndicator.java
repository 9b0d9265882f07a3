/*
 * Moves the tab indicator with its leading edge on a sine curve and its trailing edge on one minus
 * cosine, so the indicator stretches mid-move and shrinks back to the target width at offset 1.
 */
package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;

public final class CurvedTabIndicator extends TabIndicatorInterpolator {
    @Override
    public final void setIndicatorBoundsForOffset(TabLayout tabLayout, View startView, View endView, float offset, Drawable drawable) {
        RectF startRect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, startView);
        RectF endRect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, endView);
        // When moving right, the left edge trails: at offset 0.5 it has gone 0.293 of the way
        // while the right edge has gone 0.707.
        float leftFraction = startRect.left < endRect.left ? (float) (1.0d - Math.cos((Math.PI * offset) / 2.0d)) : (float) Math.sin((Math.PI * offset) / 2.0d);
        float rightFraction = startRect.left < endRect.left ? (float) Math.sin((Math.PI * offset) / 2.0d) : (float) (1.0d - Math.cos((Math.PI * offset) / 2.0d));
        drawable.setBounds(AnimationUtils.lerp((int) startRect.left, (int) endRect.left, leftFraction), drawable.getBounds().top, AnimationUtils.lerp((int) startRect.right, (int) endRect.right, rightFraction), drawable.getBounds().bottom);
    }
}
