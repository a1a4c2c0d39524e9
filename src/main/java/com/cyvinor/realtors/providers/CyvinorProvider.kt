/*
 * Before the provider attaches, this resets the localization runtime's intervals, initializes the
 * runtime with the context, and passes a wrapped context on to the base attachInfo.
 */
package com.cyvinor.realtors.providers

import android.content.Context
import android.content.pm.ProviderInfo
import app.content.ContentProviderBase
import app.localization.LocalizationRuntime
import app.localization.Revisions

class CyvinorProvider : ContentProviderBase() {

    override fun attachInfo(context: Context, info: ProviderInfo) {
        LocalizationRuntime.resetIntervals()
        val projectVersion = Revisions.projectVersion
        LocalizationRuntime.init(context)

        super.attachInfo(
            LocalizationRuntime.wrapContext(context, context),
            info
        )
    }
}
