package com.zalmeza.android.fpjs_pro_internal

import com.google.android.gms.location.LocationServices
import app.analytics.LocationCollector
import app.analytics.LocationInfo
import app.analytics.LocationWaiter
import app.analytics.ProducerScope
import app.analytics.ProviderKey

class FusedLocationFetcher(
    private val collector: LocationCollector,
    private val priority: Int,
) : (ProducerScope) -> LocationInfo? {
    /**
     * Blocks the calling thread until LocationRequester's callback counts the latch down; await
     * has no timeout.
     */
    override fun invoke(scopeFrame: ProducerScope): LocationInfo? {
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(collector.context.appContext)
        val locationWaiter = LocationWaiter()
        LocationRequester(fusedLocationProviderClient).invoke(locationWaiter)
        locationWaiter.latch.await()
        if (locationWaiter.latch.count == 0L) {
            val location = locationWaiter.location
            // Interruption after the location arrives discards it instead of returning it.
            if (Thread.interrupted()) throw InterruptedException()
            return LocationCollector.toLocationInfo(collector, location, ProviderKey.key(), priority)
        } else {
            throw IllegalStateException("Check failed.")
        }
    }
}
