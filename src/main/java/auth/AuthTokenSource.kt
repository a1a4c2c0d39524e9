package auth

// Callers in this package import the licence observer under this name.
typealias AuthTokenSource = app.auth.AuthTokenSource
