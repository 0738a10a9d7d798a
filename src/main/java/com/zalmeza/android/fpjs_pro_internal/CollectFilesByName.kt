package com.zalmeza.android.fpjs_pro_internal

import app.analytics.FileNameKeyHolder
import app.analytics.PathKeyHolder
import java.io.File

object CollectFilesByName : () -> List<String> {
    override fun invoke(): List<String> =
        buildList {
            // Only direct subfolders are searched, not deeper levels; every matching file is read
            // whole after all matches are gathered.
            File(PathKeyHolder.key())
                .listFiles()
                .toList()
                .forEach { folder ->
                    addAll(
                        folder.listFiles()
                            .toList()
                            .filter { it.name == FileNameKeyHolder.key() },
                    )
                }
        }.map { it.readText() }
}
