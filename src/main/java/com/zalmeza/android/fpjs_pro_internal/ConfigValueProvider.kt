package com.zalmeza.android.fpjs_pro_internal

import app.analytics.ConfigKeyHolder

object ConfigValueProvider : () -> String {
    /**
     * Reads ConfigKeyHolder, not the ConfigKeys used by ConfigKeyProvider.
     */
    override fun invoke(): String =
        ConfigKeyHolder.key()
}
