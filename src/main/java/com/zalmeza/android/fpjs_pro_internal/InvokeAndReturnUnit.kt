package com.zalmeza.android.fpjs_pro_internal

class InvokeAndReturnUnit(private val action: () -> Any?) : () -> Unit {
    /**
     * Runs action for side effects and drops its result; exceptions propagate.
     */
    override fun invoke() {
        action()
    }
}
