package com.zalmeza.android.fpjs_pro_internal

import signals.FilePathHolder
import java.io.File

object ReadFileTrimmed : () -> String {
    /**
     * Surrounding whitespace and newlines are dropped; a missing file throws.
     */
    override fun invoke(): String =
        File(FilePathHolder.key()).readBytes().toString(Charsets.UTF_8).trim()
}
