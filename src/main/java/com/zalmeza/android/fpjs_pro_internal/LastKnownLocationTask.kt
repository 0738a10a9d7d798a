package com.zalmeza.android.fpjs_pro_internal

import accessors.valueOr
import android.location.Location
import app.helpers.TokenAndFolderHelpers
import conversions.toOutcome
import app.analytics.LocationCollector
import app.analytics.LocationInfo
import app.analytics.ProducerScope

class LastKnownLocationTask(
    private val collector: LocationCollector,
    private val priority: Int,
    private val locations: java.util.ArrayList<LocationInfo>,
) : (ProducerScope) -> Unit {
    /**
     * Appends one entry per provider with non-null info to the shared list, in place and without
     * clearing it first.
     */
    override fun invoke(scopeFrame: ProducerScope) {
        val providers =
            collector.context.locationManager.allProviders.toMutableList()
        for (provider in providers) {
            // Checking before each lookup and again before adding stops an interrupted task
            // without appending a late entry.
            if (Thread.interrupted()) throw InterruptedException()
            val lastKnown =
                runCatching {
                    collector.context.locationManager.getLastKnownLocation(
                        provider,
                    )
                }.toOutcome()
            TokenAndFolderHelpers.b(lastKnown)
            val location: Location? = lastKnown.valueOr(null)
            val locationInfo = LocationCollector.toLocationInfo(collector, location, provider, priority)
            if (Thread.interrupted()) throw InterruptedException()
            locationInfo?.let { locations.add(it) }
        }
    }
}
