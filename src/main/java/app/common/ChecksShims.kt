// app.common.Checks = play-services-basement's argument checks (com.google.android.gms.common.internal.Preconditions).
package app.common

typealias Checks = com.google.android.gms.common.internal.Preconditions
