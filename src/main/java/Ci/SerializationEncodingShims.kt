package Ci

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.modules.SerializersModule

// Ci = kotlinx.serialization.encoding: a_2 = CompositeDecoder; s() = CompositeDecoder.serializersModule,
// w0() = Encoder.serializersModule.
typealias a_2 = CompositeDecoder

fun CompositeDecoder.s(): SerializersModule = serializersModule

fun Encoder.w0(): SerializersModule = serializersModule
