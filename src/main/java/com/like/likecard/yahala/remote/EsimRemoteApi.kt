package com.like.likecard.yahala.remote

import com.like.likecard.common.activities.LikeActivity

/** The eSIM screens' handle on the API: its calls are those of EsimRemoteDataSource. */
class EsimRemoteApi(activity: LikeActivity) {
    @JvmField
    val api = EsimRemoteDataSource(activity)
}
