package tj

// tj = org.koin.core.module: a_2 = Module, a = indexPrimaryType.
typealias a_2 = org.koin.core.module.Module

fun a_2.a(factory: org.koin.core.instance.InstanceFactory<*>) = indexPrimaryType(factory)

// c = Module.mappings.
val a_2.c: HashMap<String, org.koin.core.instance.InstanceFactory<*>>
    get() = mappings
