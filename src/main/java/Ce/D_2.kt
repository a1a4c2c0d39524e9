package Ce

/** LoadingButton's click: onClick runs only while the button is not loading. */
class D_2(private val a: Function0<*>, private val b: Boolean) : Function0<Unit> {
    override fun invoke() {
        if (!b) {
            a.invoke()
        }
    }
}
