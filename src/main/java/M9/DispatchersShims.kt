package M9

// a_2 = app.coroutines.CoroutineDispatchers under its R8 name, its fields lettered in declaration
// order (a = io, b = computation, c = main), as app.share.DeferredTask reads them.
typealias a_2 = app.coroutines.CoroutineDispatchers

val a_2.a: kotlinx.coroutines.CoroutineDispatcher get() = io

val a_2.c: kotlinx.coroutines.MainCoroutineDispatcher get() = main
