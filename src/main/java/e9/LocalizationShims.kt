package e9

import android.content.Context
import app.quarobex.Quarobex
import app.quarobex.QuarobexCore
import app.quarobex.QuarobexSingleton
import java.util.Locale

// e9.c_2 = app.quarobex.Quarobex (R8 names): b = instance, k = forcedLocale, l = forceLocale,
// c = getText, b() = getCurrentLocale; QuarobexCore.b = setForcedLocale.
object c_2 {
    @JvmStatic
    val b: QuarobexSingleton?
        get() = Quarobex.instance

    @JvmStatic
    var k: Locale?
        get() = Quarobex.forcedLocale
        set(value) { Quarobex.forcedLocale = value }

    @JvmStatic
    var l: Boolean
        get() = Quarobex.forceLocale
        set(value) { Quarobex.forceLocale = value }

    @JvmStatic
    fun c(context: Context, id: Int): CharSequence = Quarobex.getText(context, id)

    /** b() = getCurrentLocale() (the property b is the instance). */
    @JvmStatic
    fun b(): Locale = Quarobex.getCurrentLocale()
}

fun QuarobexCore.b(locale: Locale?, permanent: Boolean, update: Boolean) = setForcedLocale(locale, permanent, update)
