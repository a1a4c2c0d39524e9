package Ci

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.modules.SerializersModule

// Ci = kotlinx.serialization.encoding: a_2 = CompositeDecoder; s() = CompositeDecoder.serializersModule,
// w0() = Encoder.serializersModule.
typealias a_2 = CompositeDecoder

fun CompositeDecoder.s(): SerializersModule = serializersModule

fun Encoder.w0(): SerializersModule = serializersModule

// c_2 = Decoder; as the plugin-style serializers call them (media.entity.AnglesEntityModelSerializer):
// Decoder.m / Encoder.M = beginStructure, CompositeDecoder C = decodeElementIndex, y =
// decodeIntElement, a = endStructure (both sides), CompositeEncoder d0(index, value, descriptor) =
// encodeIntElement.
typealias c_2 = kotlinx.serialization.encoding.Decoder

fun kotlinx.serialization.encoding.Decoder.m(descriptor: SerialDescriptor): CompositeDecoder = beginStructure(descriptor)

fun CompositeDecoder.C(descriptor: SerialDescriptor): Int = decodeElementIndex(descriptor)

fun CompositeDecoder.y(descriptor: SerialDescriptor, index: Int): Int = decodeIntElement(descriptor, index)

fun CompositeDecoder.a(descriptor: SerialDescriptor) = endStructure(descriptor)

fun Encoder.M(descriptor: SerialDescriptor): CompositeEncoder = beginStructure(descriptor)

fun CompositeEncoder.d0(index: Int, value: Int, descriptor: SerialDescriptor) = encodeIntElement(descriptor, index, value)

fun CompositeEncoder.a(descriptor: SerialDescriptor) = endStructure(descriptor)
