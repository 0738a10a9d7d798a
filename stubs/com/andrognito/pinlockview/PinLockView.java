/* Stand-in for the PinLockView widget (andrognito pinlockview, not served): a number field that reports the PIN once four digits are typed, with dots that show how many are in. */
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class PinLockView extends EditText {
    private static final int PIN_LENGTH = 4;
    private PinLockListener listener;
    private IndicatorDots dots;

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String pin = s.toString();
                if (dots != null) dots.show(pin.length());
                if (listener == null) return;
                if (pin.isEmpty()) listener.onEmpty();
                else if (pin.length() >= PIN_LENGTH) listener.onComplete(pin.substring(0, PIN_LENGTH));
                else listener.onPinChange(pin.length(), pin);
            }
        });
    }

    public void attachIndicatorDots(IndicatorDots dots) {
        this.dots = dots;
        dots.show(0);
    }

    public void setDeleteButtonDrawable(Drawable drawable) {
    }

    public void setPinLockListener(PinLockListener listener) {
        this.listener = listener;
    }

    public void resetPinLockView() {
        setText("");
    }
}
