package modules

import org.koin.core.instance.InstanceFactory

// modules = org.koin.core.module: SettingsBundle = Module, add = indexPrimaryType.
typealias SettingsBundle = org.koin.core.module.Module

fun SettingsBundle.add(factory: InstanceFactory<*>) = indexPrimaryType(factory)
