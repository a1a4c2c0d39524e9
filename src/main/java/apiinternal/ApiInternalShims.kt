package apiinternal

/**
 * Play services' internal connection callbacks, the type AbstractClientBase.buildClient takes its
 * callbacks as (com.google.android.gms.common.api.internal.ConnectionCallbacks).
 */
typealias ConnectionListener = com.google.android.gms.common.api.internal.ConnectionCallbacks
