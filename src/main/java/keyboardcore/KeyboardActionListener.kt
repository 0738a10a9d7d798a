package keyboardcore

import app.order.ResponseObject

/** What the keyboard views report to the input method: keys, text, cursor moves and user info. */
interface KeyboardActionListener {
    fun onKey(primaryCode: Int)

    fun onText(text: String)

    fun onRelease(primaryCode: Int)

    fun onCursorLeft()

    fun onCursorRight()

    /** The wallet figures after an order or a transfer changed them. */
    fun onUserInfoChanged(temp: ResponseObject)

    /** The wallet figures as first loaded for the signed-in user. */
    fun onUserInfoLoaded(temp: ResponseObject)

    /** Called after each key, so the input method can go back to letters when it should. */
    fun onUpdateShiftState()
}
