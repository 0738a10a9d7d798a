/*
 * Returns the device session id only on PublishDataResult.Success; a null risk or any other result
 * gives null.
 */
package com.like.likecard.common.utilities

import com.garvatro.risk.PublishDataResult
import com.garvatro.risk.Risk

suspend fun publishRiskData(risk: Risk?): String? {
    return when (val result = risk?.publishData()) {
        is PublishDataResult.Success -> result.deviceSessionId
        else -> null
    }
}
