package B9

import N0.M0_2
import androidx.compose.runtime.Composer
import app.signup.SignupViewModel
import app.util6.AppUtils
import badge.Badge
import status.StatusItem

/**
 * R8-merged restart lambda over one argument: reruns the composable with its original argument.
 * Kind 14 = app.util6.AppUtils.StatusBadge, 9 = StatusItemRow, 3 = SignUpScreen.
 */
class b_2(private val a: Any?, private val b: Int, private val c: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (c) {
            14 -> AppUtils.StatusBadge(a as Badge, composer, M0_2.a(b or 1))
            9 -> AppUtils.StatusItemRow(a as StatusItem, composer, M0_2.a(b or 1))
            3 -> AppUtils.SignUpScreen(a as SignupViewModel?, composer, M0_2.a(b or 1))
            else -> TODO("B9.b_2 kind $c")
        }
    }
}
