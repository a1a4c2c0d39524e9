@file:Suppress("ObjectPropertyName", "unused")

package com.google.android.gms.common.api

// Obfuscated fields of play-services-basement's Status as the first commit reads them:
// a_4 = statusCode, c = pendingIntent (the resolution).

val Status.a_4: Int get() = statusCode
val Status.c: android.app.PendingIntent? get() = resolution
