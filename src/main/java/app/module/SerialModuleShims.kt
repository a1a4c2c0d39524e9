// app.module = kotlinx.serialization.modules (the module the serializer lookups run against)
package app.module

typealias SerialModule = kotlinx.serialization.modules.SerializersModule
