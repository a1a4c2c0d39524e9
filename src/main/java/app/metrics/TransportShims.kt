package app.metrics

// app.metrics.TransportProvider = transport-runtime's TransportFactoryImpl; the TransportFactory
// interface is all crashlytics.support.CrashlyticsWrapper uses.
typealias TransportProvider = com.google.android.datatransport.TransportFactory
