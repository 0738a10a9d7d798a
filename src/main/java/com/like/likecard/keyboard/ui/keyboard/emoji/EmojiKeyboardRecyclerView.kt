package com.like.likecard.keyboard.ui.keyboard.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A grid of emoji; a tap hands the emoji to onPick. */
class EmojiKeyboardRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    fun setEmojis(emojis: List<String>, textColor: Int, onPick: (String) -> Unit) {
        layoutManager = GridLayoutManager(context, 8)
        adapter = object : Adapter<ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
                object : ViewHolder(TextView(parent.context).apply {
                    gravity = Gravity.CENTER
                    textSize = 24f
                    setTextColor(textColor)
                }) {}

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val view = holder.itemView as TextView
                view.text = emojis[position]
                view.setOnClickListener { onPick(emojis[position]) }
            }

            override fun getItemCount() = emojis.size
        }
    }
}
