package com.zalmeza.android.fpjs_pro_internal

import app.analytics.SystemInfoHolder

class TotalStorageBytesProvider(
    private val storage: SystemInfoHolder,
) : () -> Long {
    /**
     * Total size of the filesystem behind statFs, not free space.
     */
    override fun invoke(): Long =
        storage.statFs.totalBytes
}
