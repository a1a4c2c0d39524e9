// Stand-in for the event record and payload of Google's datatransport runtime (EventInternal,
// EncodedPayload; built by app/metrics/DataLoader.build in its R8-merged builder role; not on this
// build's class path).
package app.metrics

class EncodedPayload

class EventRecord(
    val transportName: String?,
    val code: Int?,
    val payload: EncodedPayload?,
    val eventMillis: Long?,
    val uptimeMillis: Long?,
    val autoMetadata: HashMap<*, *>?,
    val productId: Int?,
    val pseudonymousId: String?,
    val experimentIdsClear: ByteArray?,
    val experimentIdsEncrypted: ByteArray?
)
