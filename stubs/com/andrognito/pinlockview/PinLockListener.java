/* Stand-in for the PinLockView widget (andrognito pinlockview, not served): a number field that reports the PIN once four digits are typed, with dots that show how many are in. */
package com.andrognito.pinlockview;

public interface PinLockListener {
    void onComplete(String pin);

    void onEmpty();

    void onPinChange(int pinLength, String intermediatePin);
}
