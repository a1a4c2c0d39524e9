package zi

// zi = kotlinx.serialization (core): a_2 = KSerializer.
typealias a_2<T> = kotlinx.serialization.KSerializer<T>

// e_2 = PolymorphicSerializer, a = its baseClass.
typealias e_2 = kotlinx.serialization.PolymorphicSerializer<*>

val kotlinx.serialization.PolymorphicSerializer<*>.a: kotlin.reflect.KClass<*> get() = baseClass
