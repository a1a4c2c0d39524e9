/*
 * Builds WorkManager constraint controllers from a tracker and an integer kind. The tracker
 * arrives star-projected, so each branch casts it; the file-wide unchecked suppression covers
 * those casts. Two aliases give other names to the not-roaming and metered network controllers.
 */
@file:Suppress("UNCHECKED_CAST")

package app.work.constraints

// WorkManager's androidx.work.impl.constraints.controllers as app.http.PathBuilder
// (WorkConstraintsTracker's controller list) builds them.

import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.controllers.BatteryChargingController
import androidx.work.impl.constraints.controllers.BatteryNotLowController
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.controllers.NetworkConnectedController
import androidx.work.impl.constraints.controllers.NetworkMeteredController
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController
import androidx.work.impl.constraints.controllers.StorageNotLowController
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.ConstraintTracker

typealias NetworkStatusController = NetworkNotRoamingController
typealias NetworkCapabilityController = NetworkMeteredController

/** The merged tracker controller: 0 battery charging, 2 network connected, 3 unmetered, 4 storage not low, otherwise battery not low. */
fun TrackerConstraintController(tracker: ConstraintTracker<*>, kind: Int = 1): ConstraintController<*> = when (kind) {
    // kind defaults to 1, which falls to the else branch. There the cast is to the concrete
    // BatteryNotLowTracker, so another tracker throws ClassCastException at once. The generic
    // casts in these branches check only the ConstraintTracker class.
    0 -> BatteryChargingController(tracker as ConstraintTracker<Boolean>)
    2 -> NetworkConnectedController(tracker as ConstraintTracker<NetworkState>)
    3 -> NetworkUnmeteredController(tracker as ConstraintTracker<NetworkState>)
    4 -> StorageNotLowController(tracker as ConstraintTracker<Boolean>)
    else -> BatteryNotLowController(tracker as BatteryNotLowTracker)
}
