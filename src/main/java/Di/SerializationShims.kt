package Di

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.LinkedHashMapSerializer

// Di = kotlinx.serialization.internal: t0_2 = StringSerializer, L_2 = IntSerializer,
// G_2(k, v, 1) = LinkedHashMapSerializer (R8 merged the map serializers, 1 picks the linked one).
object t0_2 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}

object L_2 {
    @JvmField
    val a: KSerializer<Int> = Int.serializer()
}

fun <K, V> G_2(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>, kind: Int): KSerializer<*> =
    LinkedHashMapSerializer(keySerializer, valueSerializer)
