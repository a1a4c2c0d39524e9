package module

// module = org.koin.core.module: Module.
typealias Module = org.koin.core.module.Module

// register = indexPrimaryType.
fun Module.register(factory: org.koin.core.instance.InstanceFactory<*>) = indexPrimaryType(factory)
