package Ad

/**
 * R8-merged click lambda: each kind runs the wrapped callback. Kind 10 is AppButton's remembered
 * click (app.util6.AppUtils.AppButton).
 */
class a_2(private val a: Function0<*>, private val b: Int) : Function0<Unit> {
    override fun invoke() {
        when (b) {
            10 -> a.invoke()
            else -> TODO("Ad.a_2 kind $b")
        }
    }
}
