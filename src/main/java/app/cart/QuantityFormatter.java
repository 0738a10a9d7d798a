package app.cart;

import android.widget.NumberPicker;

import java.util.Locale;

/** Shows the quantity picker's numbers in Latin digits whatever the language. */
public final class QuantityFormatter implements NumberPicker.Formatter {
    @Override
    public String format(int value) {
        return String.format(Locale.ENGLISH, "%d", value);
    }
}
