package settings

/** Play services' ClientSettings (com.google.android.gms.common.internal), as AbstractClientBase names it. */
typealias ClientSettings = com.google.android.gms.common.internal.ClientSettings

/** firebase-crashlytics' Settings (stand-in app.reportsettings.ReportSettings), as crashlytics.support.CrashlyticsWrapper names it. */
typealias Settings = app.reportsettings.ReportSettings
