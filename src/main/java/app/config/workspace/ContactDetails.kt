package app.config.workspace

import app.serial.SerializerHolder
import app.util3.DataHolder
import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass

/**
 * R8-merged lambda: kind 5 builds the serializer holder DataHolder kind 4 caches for a class, from
 * the holder's compute function (first) applied to the class.
 */
class ContactDetails(private val kind: Int, private val a: Any?, private val b: Any?) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        5 -> SerializerHolder(((a as DataHolder).first as Function1<KClass<*>, KSerializer<*>?>).invoke(b as KClass<*>))
        else -> TODO("ContactDetails kind $kind")
    }
}
