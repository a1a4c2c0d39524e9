// Stand-in for Batch's Segment integration (com.batch.android:batch-segment-integration, not
// served on Maven Central), under the renamed package the app uses: the integration factory and
// its once-per-process "configured" flag. Like the real factory, create() stores the Batch
// settings Segment hands over in the "batchSegmentPreferences" file, which the app reads back.
package batchsegment

import android.content.Context
import com.segment.analytics.Analytics
import com.segment.analytics.ValueMap
import com.segment.analytics.integrations.Integration

object BatchSegmentState {
    @JvmStatic
    var batchConfigured = false
}

class BatchIntegrationFactory(private val context: Context) : Integration.Factory {
    override fun key(): String = "Batch"

    override fun create(settings: ValueMap, analytics: Analytics): Integration<*> {
        context.getSharedPreferences("batchSegmentPreferences", Context.MODE_PRIVATE).edit()
            .putString("apiKey", settings.getString("apiKey"))
            .putBoolean("canUseAdvertisingID", settings.getBoolean("canUseAdvertisingID", true))
            .putBoolean("canUseAdvancedDeviceInformation", settings.getBoolean("canUseAdvancedDeviceInformation", true))
            .apply()
        return object : Integration<Void>() {}
    }
}
