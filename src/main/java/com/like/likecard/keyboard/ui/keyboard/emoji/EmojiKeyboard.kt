package com.like.likecard.keyboard.ui.keyboard.emoji

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater

import com.like.likecard.databinding.KeyboardLkEmojiBinding
import com.like.likecard.keyboard.ui.keyboard.KeyboardPanel

/** The emoji palette: a tapped emoji is written into the editor. */
class EmojiKeyboard(context: Context, attrs: AttributeSet?) : KeyboardPanel(context, attrs) {
    private val views = KeyboardLkEmojiBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding = views
    }

    fun setupEmojiPalette(backgroundColor: Int, primaryColor: Int, secondaryColor: Int) {
        views.root.setBackgroundColor(backgroundColor)
        views.emojiPaletteTopBar.setBackgroundColor(primaryColor)
        views.emojiPaletteClose.setColorFilter(secondaryColor, PorterDuff.Mode.SRC_IN)
        // The smileys block of Unicode, U+1F600 to U+1F64F.
        val emojis = (0x1F600..0x1F64F).map { String(Character.toChars(it)) }
        views.emojisList.setEmojis(emojis, primaryColor) { connection?.commitText(it, 1) }
    }

    override fun onShown() {
        views.emojisList.scrollToPosition(0)
    }
}
