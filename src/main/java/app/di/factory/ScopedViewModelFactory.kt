package app.di.factory

// koin-core-viewmodel KoinViewModelFactory(kClass, scope) as the first commit builds it, from the raw class reference.

import androidx.lifecycle.ViewModel
import org.koin.core.scope.Scope
import org.koin.viewmodel.factory.KoinViewModelFactory
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
fun ScopedViewModelFactory(reference: KClass<*>, scope: Scope): KoinViewModelFactory =
    KoinViewModelFactory(reference as KClass<out ViewModel>, scope)
