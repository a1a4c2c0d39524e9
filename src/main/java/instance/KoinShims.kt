package instance

// instance = org.koin.core.instance (used raw, so bound to Any?): FactoryInstanceFactory
// (FactoryWrapper), SingleInstanceFactory (SingletonWrapper).
typealias FactoryInstanceFactory = org.koin.core.instance.FactoryInstanceFactory<Any?>

typealias SingleInstanceFactory = org.koin.core.instance.SingleInstanceFactory<Any?>

typealias FactoryWrapper = org.koin.core.instance.FactoryInstanceFactory<Any?>

typealias SingletonWrapper = org.koin.core.instance.SingleInstanceFactory<Any?>
