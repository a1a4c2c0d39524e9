/*
 * Replaces each upstream value with a preference read from PreferenceWatcher at emit time, so
 * every event forwards the currently stored value. The stage, fixed at construction, picks which
 * key is read and its type.
 */
package app.prefs

import app.flow.FlowSink

// Maps each incoming value to a stored preference picked by stage and forwards it downstream.
class FlagCollector(
    private val collector: FlowSink<Any?>,
    private val preferences: PreferenceWatcher,
    private val stage: Int
) : FlowSink<Any?> {
    /**
     * Stages 0 to 2 emit a Boolean that is false when the key is absent. Stage 3 and any other
     * stage, such as 7 or -1, emit a String or null.
     */
    override suspend fun emit(value: Any?) = when (stage) {
        0 -> {
            // The cast throws if the incoming value is null or not a String, so upstream must emit
            // strings.
            val s = value as String
            val flag = preferences.getPrefs().getBoolean("eae34e00-2267-4515-8c27-89c62125af0b", false)
            collector.emit(flag as Any)
        }
        1 -> {
            val s = value as String
            val flag = preferences.getPrefs().getBoolean("918d44b4-78cd-4bd9-adab-b11b8e8d4887", false)
            collector.emit(flag)
        }
        2 -> {
            val s = value as String
            val flag = preferences.getPrefs().getBoolean("e001d830-5d8d-4539-b611-a42c271b961e", false)
            collector.emit(flag)
        }
        3 -> {
            val s = value as String
            val emptySet = PreferenceWatcher.EMPTY_SET
            val string = preferences.getPrefs().getString("27225313-7176-4be5-9a36-d3619d913b3b", null)
            collector.emit(string)
        }
        else -> {
            val s = value as String
            val emptySet = PreferenceWatcher.EMPTY_SET
            val string = preferences.getPrefs().getString("e4dfad8a-d7af-4093-a43d-89da99c6714b", null)
            collector.emit(string)
        }
    }
}
