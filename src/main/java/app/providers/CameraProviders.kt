package app.providers

// The camera view model's preference stores, under the names its Koin definition
// (app.di.ModuleDefinition kind 4) resolves them by.

typealias IngestDao = app.util2.Permissions

typealias ClockProvider = app.util2.AppResources

typealias NetworkStatusProvider = app.util2.CameraSettings

typealias FileSystemProvider = app.util2.ShutterSettings

// com.google.firebase.inject.Provider (firebase-components), as DispatchRunnable kind 11 reads it
typealias LazyProvider = com.google.firebase.inject.Provider<*>
