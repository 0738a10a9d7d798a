package com.like.likecard.keyboard.ui.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputConnection
import android.widget.FrameLayout

import androidx.viewbinding.ViewBinding

import keyboardcore.KeyboardActionListener

/**
 * A panel of the keyboard window (header, card shop, send money, emoji): its binding, the input
 * method that hears it, and the editor connection it writes to.
 */
abstract class KeyboardPanel(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var binding: ViewBinding? = null
    protected var actionListener: KeyboardActionListener? = null
    protected var connection: InputConnection? = null

    fun setMOnKeyboardActionListener(listener: KeyboardActionListener?) {
        actionListener = listener
    }

    open fun setInputConnection(ic: InputConnection?) {
        connection = ic
    }

    open fun onShown() {
    }

    open fun closePanel() {
        visibility = GONE
    }
}
