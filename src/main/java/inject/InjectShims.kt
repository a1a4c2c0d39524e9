package inject

// inject = firebase-components' com.google.firebase.inject, as crashlytics.support.CrashlyticsWrapper names it.
typealias LazyProvider = com.google.firebase.inject.Provider<*>
