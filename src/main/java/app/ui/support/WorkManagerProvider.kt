package app.ui.support

/** WorkManager's implementation class (its database, processor and schedulers), as app.util4.PlatformHelpers names it. */
typealias WorkManagerProvider = androidx.work.impl.WorkManagerImpl
