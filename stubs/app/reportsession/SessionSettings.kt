// Stand-in for Settings.SessionData of Firebase Crashlytics (com.google.firebase:firebase-crashlytics,
// not served), as app/settings SettingsParser and FlagProvider build it.
package app.reportsession

class SessionSettings(val maxCustomExceptionEvents: Int)
