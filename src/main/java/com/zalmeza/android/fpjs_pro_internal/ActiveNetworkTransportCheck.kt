package com.zalmeza.android.fpjs_pro_internal

import android.Manifest
import android.content.pm.PackageManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat
import app.analytics.Failure
import app.analytics.NetworkContext
import app.analytics.PermissionErrorKinds
import app.analytics.Success

class ActiveNetworkTransportCheck(
    private val networkContext: NetworkContext,
) : () -> Any {
    override fun invoke(): Any {
        // Without ACCESS_NETWORK_STATE the connectivity calls are skipped and a Failure is
        // returned instead of throwing.
        if (ContextCompat.checkSelfPermission(
                networkContext.context,
                Manifest.permission.ACCESS_NETWORK_STATE,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return Failure(PermissionErrorKinds)
        }
        val activeNetwork =
            with(networkContext.connectivityManager) {
                // Only the active network is checked; a VPN on another network gives false.
                getNetworkCapabilities(this.activeNetwork)?.let {
                    it.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                } ?: false
            }
        return Success(activeNetwork)
    }
}
