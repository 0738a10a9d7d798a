package com.zalmeza.android.fpjs_pro_internal

import app.analytics.DirectoryPath
import app.analytics.Failure
import app.analytics.Success
import java.io.File
import java.io.FileNotFoundException

class ReadDirectoryFile(private val directory: DirectoryPath, private val fileName: String) :
    () -> Any {
    override fun invoke(): Any {
        val filePath = "${directory.path}/$fileName"
        val file = File(filePath)
        // A missing file becomes a Failure instead of an exception; an existing file is read whole
        // into memory.
        if (!file.exists()) {
            return Failure(FileNotFoundException())
        }
        return Success(file.readBytes())
    }
}
