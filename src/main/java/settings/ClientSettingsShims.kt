package settings

/** Play services' ClientSettings (com.google.android.gms.common.internal), as AbstractClientBase names it. */
typealias ClientSettings = com.google.android.gms.common.internal.ClientSettings
