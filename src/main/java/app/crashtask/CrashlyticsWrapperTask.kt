// app.crashtask: the Crashlytics continuation DataHolder's then passes to onSuccessTask is
// crashlytics.support.CrashlyticsWrapper (kind 24 reads its target as that DataHolder).
package app.crashtask

typealias CrashlyticsWrapperTask = crashlytics.support.CrashlyticsWrapper
