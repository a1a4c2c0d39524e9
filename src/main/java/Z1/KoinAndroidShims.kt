// Z1.b_2 = org.koin.android.error.MissingAndroidContextException (koin-android 4.0.2); the Int is the
// merged class's kind and is dropped.
package Z1

import org.koin.android.error.MissingAndroidContextException

fun b_2(message: String, kind: Int): MissingAndroidContextException = MissingAndroidContextException(message)
