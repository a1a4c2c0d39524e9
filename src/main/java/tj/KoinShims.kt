package tj

// tj = org.koin.core.module: a_2 = Module.
typealias a_2 = org.koin.core.module.Module
