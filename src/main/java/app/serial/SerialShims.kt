package app.serial

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

// kotlinx.serialization.internal.ArrayListSerializer (kind 0: the list form)
class ArrayListSerializer<E>(elementSerializer: KSerializer<E>, kind: Int) :
    KSerializer<List<E>> by ListSerializer(elementSerializer)

// kotlinx.serialization.internal.LinkedHashMapSerializer (kind 1: the map form)
class LinkedHashMapSerializer<K, V>(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>, kind: Int) :
    KSerializer<Map<K, V>> by MapSerializer(keySerializer, valueSerializer)

// kotlinx.serialization.internal.StringSerializer
val StringSerializer: KSerializer<String> = String.serializer()

// kotlinx.serialization.descriptors.SerialDescriptor
typealias SerialDescriptor = kotlinx.serialization.descriptors.SerialDescriptor

// kotlinx.serialization.builtins serializers of the unsigned types
fun UInt.Companion.serializer(): KSerializer<UInt> = UInt.serializer() // the explicit builtins import wins over this package
fun ULong.Companion.serializer(): KSerializer<ULong> = ULong.serializer() // the explicit builtins import wins over this package
fun UByte.Companion.serializer(): KSerializer<UByte> = UByte.serializer() // the explicit builtins import wins over this package
fun UShort.Companion.serializer(): KSerializer<UShort> = UShort.serializer() // the explicit builtins import wins over this package

// kotlinx.serialization.internal.ArrayListSerializer under the name QueryCallable builds it with
typealias CollectionSerializer<E> = ArrayListSerializer<E>

// kotlinx.serialization.internal.LinkedHashMapSerializer under the name QueryCallable builds it with
typealias KeyValueSerializer<K, V> = LinkedHashMapSerializer<K, V>

// kotlinx.serialization.internal.StringSerializer (its INSTANCE)
object TextSerializer {
    @JvmField val instance: KSerializer<String> = String.serializer()
}
