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

// b_2 = AbstractPolymorphicSerializer; e0_2.j(name, baseClass) = throwSubtypeNotRegistered.
typealias b_2 = kotlinx.serialization.internal.AbstractPolymorphicSerializer<*>

object e0_2 {
    @JvmStatic
    fun j(subClassName: String?, baseClass: kotlin.reflect.KClass<*>): Nothing =
        kotlinx.serialization.internal.throwSubtypeNotRegistered(subClassName, baseClass)
}

// E_2 = GeneratedSerializer, g0_2 = PluginGeneratedSerialDescriptor (m = addElement), as
// media.entity.AnglesEntityModelSerializer names them (g0_2 internal, as the library keeps it).
typealias E_2<T> = kotlinx.serialization.internal.GeneratedSerializer<T>

internal typealias g0_2 = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal fun kotlinx.serialization.internal.PluginGeneratedSerialDescriptor.m(name: String, isOptional: Boolean) =
    addElement(name, isOptional)
