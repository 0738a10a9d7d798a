package com.like.likecard.keyboard.ui.keyboard.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.like.likecard.databinding.KeyboardLkMainHeaderBinding
import com.like.likecard.keyboard.ui.keyboard.KeyboardPanel

/** The bar above the keys: wallet balance, card shop (gift), send money, auto text. */
class MainHeaderKeyboard(context: Context, attrs: AttributeSet?) : KeyboardPanel(context, attrs) {
    init {
        binding = KeyboardLkMainHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
