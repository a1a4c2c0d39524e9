package measurement

// measurement = firebase-measurement-connector's AnalyticsConnector; ConnectorImpl is its
// implementation, of which the interface is all crashlytics.support.CrashlyticsWrapper uses.
typealias Connector = com.google.firebase.analytics.connector.AnalyticsConnector
typealias ConnectorImpl = com.google.firebase.analytics.connector.AnalyticsConnector
