@file:Suppress("unused")

package app.work

// Readable renames used by app.util4.PlatformHelpers: WorkInfo.State, WorkManager's Logger and a Datadog parser.

import app.rum.RumJsonPart
import com.google.gson.JsonObject

typealias WorkState = androidx.work.WorkInfo.State
typealias WorkLogger = androidx.work.Logger

/** Datadog: ErrorEvent.Os.fromJsonObject. */
object OsParsing {
    @JvmStatic fun fromJson(jsonObject: JsonObject): RumJsonPart = RumJsonPart(jsonObject)
}

// androidx.work ForegroundInfo under the name app.ui.helpers.AppHelpers uses.
typealias ForegroundNotification = androidx.work.ForegroundInfo
