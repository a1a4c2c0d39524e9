// Stand-in for the delivery-metrics event of firebase-messaging (not served): b_2 =
// MessagingClientEvent.MessageType, d_2 = MessagingClientEvent, e_2 = MessagingClientEventExtension,
// as app/util6/AppUtils builds them. The library encodes the extension with its generated proto
// encoder, which is not reproduced here.
package p8

enum class b_2 {
    UNKNOWN,
    DATA_MESSAGE,
    TOPIC,
    DISPLAY_NOTIFICATION
}

class d_2(
    val projectNumber: Long,
    val messageId: String,
    val instanceId: String?,
    val messageType: b_2,
    val packageName: String,
    val collapseKey: String,
    val priority: Int,
    val ttl: Int,
    val topic: String,
    val analyticsLabel: String,
    val composerLabel: String
)

class e_2(val messagingClientEvent: d_2) {
    fun toByteArray(): ByteArray = throw UnsupportedOperationException("proto encoding of firebase-messaging")
}
