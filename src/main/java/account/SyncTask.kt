package account

// Callers in this package import sign-in's licence refresh under this name.
typealias SyncTask = app.licence.tasks.SyncTask
