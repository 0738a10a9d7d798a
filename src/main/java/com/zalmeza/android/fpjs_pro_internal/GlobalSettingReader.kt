package com.zalmeza.android.fpjs_pro_internal

import android.provider.Settings
import app.analytics.ContentContext
import app.analytics.SettingKeyHolder

class GlobalSettingReader(private val resolver: ContentContext) : () -> String {
    override fun invoke(): String {
        // Reads the global setting named by SettingKeyHolder on every call.
        return Settings.Global.getString(
            resolver.contentResolver,
            SettingKeyHolder.key(),
        )
    }
}
