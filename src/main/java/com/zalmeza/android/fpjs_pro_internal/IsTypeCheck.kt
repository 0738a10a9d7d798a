package com.zalmeza.android.fpjs_pro_internal

import app.analytics.ConstantType

object IsTypeCheck : (ConstantType) -> Boolean {
    /**
     * True only for CONSTANT; every other ConstantType gives false.
     */
    override fun invoke(type: ConstantType): Boolean =
        type == ConstantType.CONSTANT
}
