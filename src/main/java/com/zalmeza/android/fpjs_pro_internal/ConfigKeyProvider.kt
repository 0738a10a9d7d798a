package com.zalmeza.android.fpjs_pro_internal

import app.analytics.ConfigKeys

object ConfigKeyProvider : () -> String {
    /**
     * Reads ConfigKeys.key() on every call; nothing is cached here.
     */
    override fun invoke(): String =
        ConfigKeys.key()
}
