package com.cyvinor.realtors

import android.app.Application
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The build's host: the app's merged resources reach Robolectric, and the ids the code names keep their values. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HostSetupTest {

    @Test
    fun activityReadsTheAppStringByItsPinnedId() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        assertEquals(2131886809, R.string.worker_ingestion_notification)
        assertEquals("Sending your photos…", activity.getString(2131886809))
        assertEquals("com.cyvinor.realtors", activity.packageName)
    }
}
