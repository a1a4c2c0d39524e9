package Ac

/**
 * R8-merged lambda without captures, as app.util6.AppUtils.CameraPreview remembers it: kind 12 is
 * the focus indicator's animation-end callback, kinds 13 and 14 the HDR-mode callbacks handed to the
 * back camera filter when the zoom changes after the first pass (the mode found on the first pass
 * stays stored). None of them has anything to act on.
 */
class a_2(private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            12, 13, 14 -> {}
            else -> TODO("Ac.a_2 kind $kind")
        }
    }
}
