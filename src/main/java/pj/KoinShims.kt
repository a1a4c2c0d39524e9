package pj

// pj = org.koin.core.definition: a_2 = BeanDefinition, b_2 = Kind, c_2 = KoinDefinition.
typealias a_2<T> = org.koin.core.definition.BeanDefinition<T>

typealias b_2 = org.koin.core.definition.Kind

typealias c_2<T> = org.koin.core.definition.KoinDefinition<T>
