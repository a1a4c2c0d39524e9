// Stand-in for the fused location provider of com.google.android.gms:play-services-location (the
// device's location service, through Google Play services, which neither the build's tests nor an
// emulator without Play have). Only the members the app calls: the "current" location is the
// device's last known one from android.location.LocationManager (Robolectric's stands in for the
// device), or none.
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = FusedLocationProviderClient(context)
}

class FusedLocationProviderClient(private val context: Context) {
    @Suppress("UNUSED_PARAMETER", "MissingPermission")
    fun getCurrentLocation(priority: Int, cancellationToken: CancellationToken?): Task<Location> {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER)
            .firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
        return Tasks.forResult(location)
    }
}

object Priority {
    const val PRIORITY_HIGH_ACCURACY = 100
}
