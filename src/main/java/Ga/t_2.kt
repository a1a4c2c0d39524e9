package Ga

import androidx.compose.runtime.Composer
import N0.M0_2
import app.util6.AppUtils

/**
 * R8-merged restart lambda. Kind 1 reruns app.util6.AppUtils.LegalConsentRow with its original
 * arguments. On build/left-out.txt while app/util6/AppUtils.kt is.
 */
class t_2(
    private val a: Z0.r_2?,
    private val b: Boolean,
    private val c: Function1<*, *>,
    private val d: Function0<*>,
    private val e: Int,
    private val f: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (f) {
            1 -> AppUtils.LegalConsentRow(a, b, c, d, composer, M0_2.a(e or 1))
            else -> TODO("Ga.t_2 kind $f")
        }
    }
}
