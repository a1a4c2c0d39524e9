package transport

import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Event
import com.google.android.datatransport.ProductData

// transport = transport-api's com.google.android.datatransport, as crashlytics.support.CrashlyticsWrapper names it.
typealias Priority = com.google.android.datatransport.Priority
typealias TransportSource = com.google.android.datatransport.TransportFactory

/** Encoding.of (the Encoding class's own constructor is private). */
fun Encoding(name: String): Encoding = Encoding.of(name)

/** The Event of that priority (AutoValue_Event). */
fun TransportEvent(payload: Any?, priority: Priority, productData: ProductData?): Event<Any?> = when (priority) {
    Priority.DEFAULT -> Event.ofData(payload, productData)
    Priority.VERY_LOW -> Event.ofTelemetry(payload, productData)
    Priority.HIGHEST -> Event.ofUrgent(payload, productData)
}
