/*
 * Runs loadRisk on the IO dispatcher so Risk setup stays off the caller's thread; the result is
 * null when setup fails.
 */
package com.like.likecard.common.utilities

import android.content.Context

import com.garvatro.risk.Risk
import com.garvatro.risk.RiskConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getRiskInstance(context: Context, config: RiskConfig): Risk? {
    return withContext(Dispatchers.IO) {
        loadRisk(context, config)
    }
}
