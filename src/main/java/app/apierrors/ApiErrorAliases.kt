package app.apierrors

// Readable renames of play-services-base's ApiException and ResolvableApiException used by app.util4.PlatformHelpers.

typealias ApiFailure = com.google.android.gms.common.api.ApiException
typealias ApiExceptionMapped = com.google.android.gms.common.api.ResolvableApiException
