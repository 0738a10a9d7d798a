package com.zalmeza.android.fpjs_pro_internal

import android.app.ActivityManager
import app.analytics.SystemInfoHolder

class TotalMemoryProvider(
    private val memoryContext: SystemInfoHolder,
) : () -> Long {
    override fun invoke(): Long =
        with(ActivityManager.MemoryInfo()) {
            memoryContext.activityManager.getMemoryInfo(this)
            totalMem
        }
}
