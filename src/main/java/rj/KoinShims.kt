package rj

// rj = org.koin.core.instance: a_2 = FactoryInstanceFactory, b_2 = InstanceFactory,
// d_2 = SingleInstanceFactory.
typealias a_2<T> = org.koin.core.instance.FactoryInstanceFactory<T>

typealias b_2<T> = org.koin.core.instance.InstanceFactory<T>

typealias d_2<T> = org.koin.core.instance.SingleInstanceFactory<T>
