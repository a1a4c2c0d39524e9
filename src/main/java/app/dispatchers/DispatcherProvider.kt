package app.dispatchers

/** The camera view model's string resolver, under the name its Koin definition resolves it by. */
typealias DispatcherProvider = app.strings.DispatcherProvider
