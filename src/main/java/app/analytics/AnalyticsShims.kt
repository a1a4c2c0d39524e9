package app.analytics

// app.analytics = firebase-measurement-connector's AnalyticsConnector as
// app.dispatch.DispatchRunnable kind 11 (Remote Config's personalization logging) reads it.

typealias EventLogger = com.google.firebase.analytics.connector.AnalyticsConnector
typealias EventLoggerImpl = com.google.firebase.analytics.connector.AnalyticsConnector
