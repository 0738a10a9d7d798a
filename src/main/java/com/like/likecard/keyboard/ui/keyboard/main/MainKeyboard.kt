package com.like.likecard.keyboard.ui.keyboard.main

import android.content.Context
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet

import keyboardcore.KeyboardActionListener

/**
 * The rows of keys (the platform's key view). Each key goes to the input method's onKey, then
 * onUpdateShiftState; a key with text goes to onText; a sideways swipe moves the cursor.
 */
class MainKeyboard(context: Context, attrs: AttributeSet?) : KeyboardView(context, attrs) {

    init {
        isPreviewEnabled = false
    }

    fun setMOnKeyboardActionListener(listener: KeyboardActionListener?) {
        setOnKeyboardActionListener(if (listener == null) null else object : OnKeyboardActionListener {
            override fun onPress(primaryCode: Int) {
            }

            override fun onRelease(primaryCode: Int) = listener.onRelease(primaryCode)

            override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
                listener.onKey(primaryCode)
                listener.onUpdateShiftState()
            }

            override fun onText(text: CharSequence?) = listener.onText(text.toString())

            override fun swipeLeft() = listener.onCursorLeft()

            override fun swipeRight() = listener.onCursorRight()

            override fun swipeDown() {
            }

            override fun swipeUp() {
            }
        })
    }
}
