/*
 * ViewPager whose swipe paging can be switched off through swipeLocked.
 */
package com.telrabex.codebase.presentation.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class LockableViewPager extends ViewPager {
    /**
     * While true, both touch overrides return false, so the pager neither takes gestures from its
     * children nor handles drags itself.
     */
    public boolean swipeLocked;

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (swipeLocked) {
            // Not intercepting lets child views keep receiving the touch stream.
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (swipeLocked) {
            // Returning false leaves the event unconsumed. Page changes made in code are
            // unaffected.
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
