// Stand-in for firebase-perf's TransportManager (com.google.firebase:firebase-perf, not served to this
// build): syncLog(PerfMetric.Builder, ApplicationProcessState) as app.dispatch.DispatchRunnable kinds
// 0-2 call it (submit). Without the firebase transport there is nowhere to send the metric; the last
// one is kept.
package app.dispatch

import app.metrics.MediaRow
import app.metrics.ProcessState

class Store {
    @Volatile
    var lastMetric: MediaRow? = null
        private set

    fun submit(builder: MediaRow.Builder, state: ProcessState) {
        lastMetric = builder.instance
    }
}
