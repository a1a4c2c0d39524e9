package app.work.trackers

// Stands in for WorkManager 2.10's androidx.work.impl.constraints.trackers.Trackers, which exposes
// its context (the served 2.9.1 Trackers does not); the trackers are the served library's.

import android.content.Context
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.ConstraintTracker

class ConstraintTrackers(
    val context: Context,
    val batteryChargingTracker: ConstraintTracker<Boolean>,
    val batteryNotLowTracker: BatteryNotLowTracker,
    val storageNotLowTracker: ConstraintTracker<Boolean>,
    val networkStateTracker: ConstraintTracker<NetworkState>
)
