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
