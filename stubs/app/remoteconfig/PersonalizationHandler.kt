// Stand-in for firebase-config's com.google.firebase.remoteconfig.internal.Personalization (firebase-config
// is not served), holding only what app.dispatch.DispatchRunnable kind 11 (its logArmActive listener)
// reads: the analytics connector provider and the choice ids already logged per key.
package app.remoteconfig

class PersonalizationHandler(@JvmField val data: PersonalizationData)

class PersonalizationData(
    @JvmField val provider: com.google.firebase.inject.Provider<com.google.firebase.analytics.connector.AnalyticsConnector>,
    @JvmField val values: MutableMap<String, String>,
)
