/*
 * A single callback that receives one string message per call.
 */
package messaging

interface MessageSink {
    fun onMessage(s: String)
}
