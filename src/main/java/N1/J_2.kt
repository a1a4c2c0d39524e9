@file:Suppress("ClassName")

package N1

import com.google.android.datatransport.Transformer
import com.google.android.datatransport.TransportScheduleCallback

/**
 * kind 28 turns a delivery-metrics event extension into its bytes for the transport; kind 1 is
 * the schedule callback of that send, which does nothing with the result.
 */
class J_2(private val kind: Int) : Transformer<Any?, ByteArray>, TransportScheduleCallback {
    override fun apply(input: Any?): ByteArray = when (kind) {
        28 -> (input as p8.e_2).toByteArray()
        else -> TODO("J_2 kind $kind")
    }

    override fun onSchedule(error: Exception?) {
        when (kind) {
            1 -> Unit
            else -> TODO("J_2 kind $kind")
        }
    }
}
