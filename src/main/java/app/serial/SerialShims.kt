package app.serial

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializer as moduleSerializer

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

// kotlinx.serialization.internal.MapEntrySerializer (kind 0) / PairSerializer (kind 1), merged by R8
@Suppress("UNCHECKED_CAST")
class TupleSerializer<K, V>(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>, kind: Int) :
    KSerializer<Any?> by (
        if (kind == 0) kotlinx.serialization.builtins.MapEntrySerializer(keySerializer, valueSerializer)
        else kotlinx.serialization.builtins.PairSerializer(keySerializer, valueSerializer)
    ) as KSerializer<Any?>

// kotlinx.serialization.internal.TripleSerializer
fun <A, B, C> TripleSerializer(aSerializer: KSerializer<A>, bSerializer: KSerializer<B>, cSerializer: KSerializer<C>): KSerializer<Triple<A, B, C>> =
    kotlinx.serialization.builtins.TripleSerializer(aSerializer, bSerializer, cSerializer)

// kotlinx.serialization.internal.ReferenceArraySerializer
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
fun <T : Any, E : T?> ObjectArraySerializer(kClass: kotlin.reflect.KClass<T>, elementSerializer: KSerializer<E>): KSerializer<Array<E>> =
    kotlinx.serialization.builtins.ArraySerializer(kClass, elementSerializer)

// kotlinx.serialization.internal.constructSerializerForGivenTypeArgs (the class's own or builtin serializer, null if none)
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
fun builtinSerializer(clazz: Class<*>, vararg typeArguments: KSerializer<*>): KSerializer<*>? =
    try {
        kotlinx.serialization.modules.EmptySerializersModule().moduleSerializer(clazz.kotlin, typeArguments.toList(), false)
    } catch (e: kotlinx.serialization.SerializationException) {
        null
    }

// kotlinx.serialization.internal.BUILTIN_SERIALIZERS (the primitives the builtin lookup above also finds)
val builtinSerializersByClass: Map<kotlin.reflect.KClass<*>, KSerializer<*>> = mapOf(
    String::class to String.serializer(),
    Char::class to Char.serializer(),
    Double::class to Double.serializer(),
    Float::class to Float.serializer(),
    Long::class to Long.serializer(),
    Int::class to Int.serializer(),
    Short::class to Short.serializer(),
    Byte::class to Byte.serializer(),
    Boolean::class to Boolean.serializer(),
    Unit::class to Unit.serializer(),
)

// kotlinx.serialization.internal.notRegisteredMessage
fun errorName(kClass: kotlin.reflect.KClass<*>): String =
    "Serializer for class '${kClass.simpleName}' is not found.\n" +
        "Please ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"

// kotlinx.serialization.internal.kclass
@Suppress("UNCHECKED_CAST")
fun kClassOf(type: kotlin.reflect.KType): kotlin.reflect.KClass<Any> =
    when (val t = type.classifier) {
        is kotlin.reflect.KClass<*> -> t as kotlin.reflect.KClass<Any>
        is kotlin.reflect.KTypeParameter -> throw IllegalArgumentException(
            "Captured type parameter $t from generic non-reified function. " +
                "Such functionality cannot be supported because $t is erased, either specify serializer explicitly or make " +
                "calling function inline with reified $t."
        )
        else -> throw IllegalArgumentException("Only KClass supported as classifier, got $t")
    }

// kotlinx.serialization.internal.NullableSerializer
@Suppress("UNCHECKED_CAST")
fun NullableSerializer(serializer: KSerializer<*>): KSerializer<*> =
    (serializer as KSerializer<Any>).nullable

// kotlinx.serialization.encoding Decoder / CompositeDecoder and the SerializationException AbstractDecoder throws
typealias Decoder = kotlinx.serialization.encoding.Decoder
typealias CompositeDecoder = kotlinx.serialization.encoding.CompositeDecoder
typealias DecodingException = kotlinx.serialization.SerializationException
