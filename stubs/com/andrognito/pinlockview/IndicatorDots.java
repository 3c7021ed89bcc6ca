// Stand-in for the pin-pad library's indicator dots (PinLockView, not served): one dot a digit,
// filled for each digit typed.
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class IndicatorDots extends LinearLayout {
    public static final int FILLED = Color.rgb(0x3F, 0x51, 0xB5);
    public static final int EMPTY = Color.LTGRAY;

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = Math.round(16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < PinLockView.PIN_LENGTH; i++) {
            View dot = new View(context);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        updateDot(0);
    }

    public void updateDot(int length) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundColor(i < length ? FILLED : EMPTY);
        }
    }
}
