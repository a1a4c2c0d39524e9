// app.util5.AppUpdateManager is Play In-App Update's AppUpdateManager (app-update 2.1.0) under another name.
package app.util5

typealias AppUpdateManager = com.google.android.play.core.appupdate.AppUpdateManager
