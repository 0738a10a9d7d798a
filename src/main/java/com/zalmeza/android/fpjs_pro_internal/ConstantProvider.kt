package com.zalmeza.android.fpjs_pro_internal

import app.analytics.ConstantHolder

object ConstantProvider : () -> Int {
    /**
     * Reads ConstantHolder on every call; nothing is cached here.
     */
    override fun invoke(): Int =
        ConstantHolder.key()
}
