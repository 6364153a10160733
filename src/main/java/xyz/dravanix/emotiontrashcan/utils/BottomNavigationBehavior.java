/*
 * Slides a bottom view in a CoordinatorLayout with translationY during vertical nested scrolls,
 * between fully shown and pushed down by its own height.
 */
package xyz.dravanix.emotiontrashcan.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

public final class BottomNavigationBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public BottomNavigationBehavior(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Moves 1.5 times dy, clamped to [0, height]. With height 120, translation 100 and dy 20,
        // the sum 130 becomes 120.
        float f = dy * 1.5f;
        float max = Math.max(0.0f, Math.min((float) child.getHeight(), child.getTranslationY() + f));
        child.setTranslationY(max);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Equality means a combined vertical and horizontal axes value does not start tracking.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}
