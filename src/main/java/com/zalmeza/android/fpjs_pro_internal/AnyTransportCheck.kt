package com.zalmeza.android.fpjs_pro_internal

import android.Manifest
import android.content.pm.PackageManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat
import app.analytics.ErrorKinds
import app.analytics.Failure
import app.analytics.NetworkContext
import app.analytics.Success

class AnyTransportCheck(
    private val networkContext: NetworkContext,
) : () -> Any {
    /**
     * Same permission gate as ActiveNetworkTransportCheck, but reports ErrorKinds when denied.
     */
    override fun invoke(): Any {
        if (ContextCompat.checkSelfPermission(
                networkContext.context,
                Manifest.permission.ACCESS_NETWORK_STATE,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return Failure(ErrorKinds)
        }
        return with(networkContext.connectivityManager) {
            val activeNetwork =
                allNetworks.toList().mapNotNull {
                    getNetworkCapabilities(it)
                }.any {
                    it.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                }
            Success(activeNetwork)
        }
    }
}
