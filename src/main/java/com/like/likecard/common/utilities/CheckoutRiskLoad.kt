/*
 * Builds the Risk instance; any Exception is logged under RiskDebug and becomes null, so callers
 * must handle a missing instance.
 */
package com.like.likecard.common.utilities

import android.content.Context
import android.util.Log

import com.garvatro.risk.Risk
import com.garvatro.risk.RiskConfig

internal suspend fun loadRisk(context: Context, config: RiskConfig): Risk? {
    return try {
        Risk.getInstance(context, config)
    } catch (e: Exception) {
        Log.d("RiskDebug", "Error initializing Risk SDK", e)
        null
    }
}
