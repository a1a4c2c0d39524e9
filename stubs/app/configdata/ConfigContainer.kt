// Stand-in for firebase-config's com.google.firebase.remoteconfig.internal.ConfigContainer (firebase-config
// is not served): only the two JSON objects app.dispatch.DispatchRunnable kind 11 reads.
package app.configdata

import org.json.JSONObject

class ConfigContainer(@JvmField val configs: JSONObject, @JvmField val personalizationMetadata: JSONObject)
