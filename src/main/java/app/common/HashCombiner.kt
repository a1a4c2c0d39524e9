package app.common

import helpers.ModuleHelpers

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

/**
 * Shared steps of the generated equals/hashCode/toString bodies of the camera models: one field
 * folded into a running hash, and the last field and closing character of a toString.
 */
object HashCombiner {

    /** (acc + hash of value) * factor. */
    @JvmStatic
    fun combineBoolean(acc: Int, factor: Int, value: Any?): Int = (acc + value.hashCode()) * factor

    /** (acc + hash of value) * factor, value first. */
    @JvmStatic
    fun combineInt(value: Any?, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor

    @JvmStatic
    fun appendFloatAndChar(sb: StringBuilder, value: Any?, end: Char): String = sb.append(value).append(end).toString()

    /** Koin factory body: a FactoryInstanceFactory indexed under the primary type. */
    @JvmStatic
    fun <T> addDefinition(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> =
        ModuleHelpers.declareFactory(definition, module)

    /** Koin factory body: a FactoryInstanceFactory indexed under the primary type. */
    @JvmStatic
    fun <T> registerFactory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> =
        ModuleHelpers.declareFactory(definition, module)

    /** TensorFlow Lite DataType's name for its code (TensorImage's error text). */
    @JvmStatic
    fun dataTypeName(type: Int): String = when (type) {
        1 -> "FLOAT32"
        2 -> "INT32"
        3 -> "UINT8"
        4 -> "INT64"
        5 -> "STRING"
        6 -> "BOOL"
        7 -> "INT16"
        8 -> "INT8"
        else -> "null"
    }
}
