@file:Suppress("ClassName", "UNCHECKED_CAST", "unused")

package P5

import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Event
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.Transport
import com.google.android.datatransport.TransportFactory
import com.google.android.datatransport.TransportScheduleCallback

// Obfuscated names of transport-runtime as the first commit calls them: o_2 = TransportFactoryImpl
// (the TransportFactory interface is all it uses), a(name, encoding, transformer) = getTransport
// (R8 dropped the payload class argument), Transport.Q(event, callback) = schedule.
typealias o_2 = TransportFactory

fun <T> TransportFactory.a(name: String, encoding: Encoding, transformer: Transformer<T, ByteArray>): Transport<T> =
    getTransport(name, Any::class.java as Class<T>, encoding, transformer)

fun <T> Transport<T>.Q(event: Event<T>, callback: TransportScheduleCallback) = schedule(event, callback)
