@file:Suppress("ClassName", "unused")

package v7

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

// Obfuscated names of firebase-common (com.google.firebase:firebase-common) as the first commit calls
// them: f_2 = FirebaseApp (c() = getInstance()); on an app, a() = checkNotDeleted (every public
// getter runs it), a = applicationContext, b(class) = get(class), c = options; on FirebaseOptions,
// b = applicationId, e = gcmSenderId.
object f_2 {
    @JvmStatic fun c(): FirebaseApp = FirebaseApp.getInstance()
}

fun FirebaseApp.a() {
    name
}

val FirebaseApp.a: Context get() = applicationContext

fun <T> FirebaseApp.b(anInterface: Class<T>): T? = get(anInterface)

val FirebaseApp.c: FirebaseOptions get() = options

val FirebaseOptions.b: String get() = applicationId

val FirebaseOptions.e: String? get() = gcmSenderId
