package keyboardcore

import android.content.Context
import android.inputmethodservice.Keyboard

/**
 * A page of keys read from an XML layout (res/xml/keys_*.xml, in the platform's Keyboard format).
 * shiftLevel is 0 off, 1 for one letter, 2 caps lock; imeOptions are the editor's options that the
 * page was made for.
 */
class KeyboardLayout(context: Context, xmlLayoutResId: Int, val imeOptions: Int) : Keyboard(context, xmlLayoutResId) {
    var shiftLevel = 0

    override fun isShifted(): Boolean = shiftLevel > 0
}
