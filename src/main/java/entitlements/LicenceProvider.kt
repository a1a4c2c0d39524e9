package entitlements

// The free-trial screen reads the cached licence under this name.
typealias LicenceProvider = app.auth.AuthTokenSource
