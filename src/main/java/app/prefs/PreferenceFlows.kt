package app.prefs

import app.camera2.FlowAdapter
import app.streams.FlowAwait
import app.streams.TransformedStream
import kotlinx.coroutines.flow.Flow

/**
 * The preference of [key] as app.config3.ConfigFlowProvider follows one: read at once and again each
 * time the watcher reports the key changed, by FlagCollector's [kind], repeats dropped.
 */
fun PreferenceWatcher.observePreference(key: String, kind: Int): Flow<Any?> =
    FlowAwait.wrap(IndexedCollector(FlowAdapter<String>(1, TransformedStream(EmitStringLambda(key), changedKeys), key), this, kind))
