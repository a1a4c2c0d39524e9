@file:Suppress("ClassName", "FunctionName", "unused")

package M5

import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Event
import com.google.android.datatransport.Priority
import com.google.android.datatransport.ProductData
import com.google.android.datatransport.TransportFactory

// Obfuscated names of transport-api (com.google.android.datatransport) as the first commit calls
// them: g_2 = TransportFactory, d_2 = Priority, b_2(id) = ProductData.withProductId, c_2(name) =
// Encoding.of, a_2(payload, priority, productData) = the Event of that priority.
typealias g_2 = TransportFactory

typealias d_2 = Priority

fun b_2(productId: Int): ProductData = ProductData.withProductId(productId)

fun c_2(name: String): Encoding = Encoding.of(name)

fun <T> a_2(payload: T, priority: Priority, productData: ProductData): Event<T> = when (priority) {
    Priority.DEFAULT -> Event.ofData(payload, productData)
    Priority.VERY_LOW -> Event.ofTelemetry(payload, productData)
    Priority.HIGHEST -> Event.ofUrgent(payload, productData)
}
