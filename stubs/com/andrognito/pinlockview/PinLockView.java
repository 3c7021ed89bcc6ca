// Stand-in for the pin-pad library's keypad (PinLockView, not served): digit keys and a delete key
// that build a 4-digit PIN, report it to the listener and fill the linked indicator dots.
package com.andrognito.pinlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.GridLayout;

public class PinLockView extends GridLayout {
    public static final int PIN_LENGTH = 4;
    public static final String DELETE = "\u232B";

    /** The indicator dots this pad fills as digits are typed. */
    private IndicatorDots indicatorDots;
    private PinLockListener listener;
    private String pin = "";

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        for (String key : new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", DELETE, "0"}) {
            Button button = new Button(context);
            button.setText(key);
            button.setOnClickListener(view -> press(key));
            addView(button);
        }
    }

    public void attachIndicatorDots(IndicatorDots indicatorDots) {
        this.indicatorDots = indicatorDots;
    }

    public void setPinLockListener(PinLockListener listener) {
        this.listener = listener;
    }

    public void resetPinLockView() {
        pin = "";
        showDots();
    }

    private void press(String key) {
        if (key.equals(DELETE)) {
            if (pin.isEmpty()) {
                return;
            }
            pin = pin.substring(0, pin.length() - 1);
        } else if (pin.length() < PIN_LENGTH) {
            pin += key;
        } else {
            return;
        }
        showDots();
        if (listener == null) {
            return;
        }
        if (pin.isEmpty()) {
            listener.onEmpty();
        } else if (pin.length() == PIN_LENGTH) {
            listener.onComplete(pin);
        } else {
            listener.onPinChange(pin.length(), pin);
        }
    }

    private void showDots() {
        if (indicatorDots != null) {
            indicatorDots.updateDot(pin.length());
        }
    }
}
