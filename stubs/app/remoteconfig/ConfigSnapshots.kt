// Stand-ins for firebase-config's com.google.firebase.remoteconfig.internal.ConfigContainer and
// ConfigCacheClient (firebase-config is not served), holding only what app.util3.DataHolder's
// rollouts state builder reads: the rollout metadata, template version and values of a fetched
// config, and the cache's blocking load.
package app.remoteconfig

import org.json.JSONArray
import org.json.JSONObject

class RemoteConfigSnapshot(
    @JvmField val values: JSONObject,
    @JvmField val rolloutMetadata: JSONArray,
    @JvmField val templateVersion: Long,
)

/** ConfigCacheClient: load = getBlocking(), the cached container or null. */
class SnapshotCache {
    @Volatile
    @JvmField var snapshot: RemoteConfigSnapshot? = null

    fun load(): RemoteConfigSnapshot? = snapshot
}
