/*
 * Builds kotlinx serializers from app.serial types: a LinkedHashMap-backed map serializer, a
 * nullable wrapper, and a String companion extension that does nothing else.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.serialization

import app.serial.LinkedHashMapSerializer
import app.serial.NullableSerializer
import app.serial.StringSerializer
import kotlinx.serialization.KSerializer
import kotlin.jvm.internal.StringCompanionObject

fun <K,V> mapSerializer(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>) = LinkedHashMapSerializer(keySerializer, valueSerializer, 1)

/**
 * An already-nullable serializer comes back unchanged instead of being wrapped twice.
 */
fun nullableSerializer(serializer: KSerializer<*>): KSerializer<*> = if (serializer.descriptor.isNullable) {
	serializer
} else {
	NullableSerializer(serializer)
}

fun StringCompanionObject.stringCompanionNoop() {
	StringSerializer
}
