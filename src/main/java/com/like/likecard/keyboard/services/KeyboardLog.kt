package com.like.likecard.keyboard.services

import android.util.Log

/** The keyboard's information log. */
fun logi(message: String) {
    Log.i("KeyboardIME", message)
}
