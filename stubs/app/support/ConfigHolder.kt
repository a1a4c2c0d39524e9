// Stand-in for NoOpRumMonitor of the Datadog Android SDK 1.x (com.datadoghq:dd-sdk-android, not
// served), built by the app through an index-switched holder (kind 14).
package app.support

import rum.SessionMonitor

class ConfigHolder(val kind: Int) : SessionMonitor
