package app.api.errors

// The API error of a remote call, declared once as errors.ApiErrorSubtype.
typealias ApiErrorSubtype = errors.ApiErrorSubtype
