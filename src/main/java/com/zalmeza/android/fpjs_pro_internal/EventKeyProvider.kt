package com.zalmeza.android.fpjs_pro_internal

import app.analytics.ProviderKeyHolder

object EventKeyProvider : () -> String {
    /**
     * Reads ProviderKeyHolder on every call; nothing is cached here.
     */
    override fun invoke(): String = ProviderKeyHolder.key()
}
