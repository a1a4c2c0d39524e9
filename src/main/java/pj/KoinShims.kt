package pj

// pj = org.koin.core.definition: a_2 = BeanDefinition, b_2 = Kind, c_2 = KoinDefinition.
typealias a_2<T> = org.koin.core.definition.BeanDefinition<T>

typealias b_2 = org.koin.core.definition.Kind

typealias c_2<T> = org.koin.core.definition.KoinDefinition<T>

// f = BeanDefinition.secondaryTypes.
var <T> a_2<T>.f: List<kotlin.reflect.KClass<*>>
    get() = secondaryTypes
    set(value) { secondaryTypes = value }

// a = BeanDefinition.scopeQualifier, c = BeanDefinition.qualifier.
val a_2<*>.a: org.koin.core.qualifier.Qualifier
    get() = scopeQualifier

val a_2<*>.c: org.koin.core.qualifier.Qualifier?
    get() = qualifier
