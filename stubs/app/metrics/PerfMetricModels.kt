// Stand-in for firebase-perf's protobuf models (com.google.firebase:firebase-perf, not served to this
// build): PerfMetric (MediaRow) with its builder and the R8 static setters of its one-of, TraceMetric
// (MediaRowUpdate), NetworkRequestMetric (MediaRowInsert), GaugeMetric (MediaRowWriter) and
// ApplicationProcessState (ProcessState), as app.dispatch.DispatchRunnable kinds 0-2 call them.
package app.metrics

class MediaRowUpdate

class MediaRowInsert

class MediaRowWriter

class ProcessState

class MediaRow private constructor() {
    var update: MediaRowUpdate? = null
        private set
    var insert: MediaRowInsert? = null
        private set
    var writer: MediaRowWriter? = null
        private set

    class Builder {
        var instance: MediaRow = MediaRow()
            private set

        /** The protobuf builder copies its message before a write; this one is never shared. */
        fun copyOnWrite() {
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()

        /** PerfMetric.setTraceMetric */
        @JvmStatic
        fun setUpdate(row: MediaRow, value: MediaRowUpdate) {
            row.update = value
        }

        /** PerfMetric.setNetworkRequestMetric */
        @JvmStatic
        fun setInsert(row: MediaRow, value: MediaRowInsert) {
            row.insert = value
        }

        /** PerfMetric.setGaugeMetric */
        @JvmStatic
        fun setWriter(row: MediaRow, value: MediaRowWriter) {
            row.writer = value
        }
    }
}
