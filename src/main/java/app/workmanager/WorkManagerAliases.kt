@file:Suppress("unused")

package app.workmanager

// Readable renames used by app.util4.PlatformHelpers: WorkManager's Processor and Scheduler, ui-unit's
// Density(context), and an R8 outline of the composer's group calls.

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Density

typealias WorkProcessor = androidx.work.impl.Processor
typealias WorkScheduler = androidx.work.impl.Scheduler

/** ui-unit: Density(context). */
object DensityFactory {
    @JvmStatic fun fromContext(context: Context): Density = Density(context)
}

/** Closes the current group (a node when isNode), opens replace group key and reads its remembered slot. */
object GroupHelpers {
    @JvmStatic fun nextGroupValue(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
