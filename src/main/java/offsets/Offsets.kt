package offsets

/**
 * What the callers reach under offsets.Offsets: a packed ui-geometry Offset (app.mediaedit.ScrollEffect)
 * and NavOptions built on a NavOptionsBuilder (onboarding.OnboardingViewModel, with
 * app.setup.AppConfigurator's builder kinds).
 */
object Offsets {
    /** Offset(x, y) packed: x's float bits high, y's low (the same packing as a Size's). */
    @JvmStatic
    fun of(x: Float, y: Float): Long = app.state.Offsets.of(x, y)

    @JvmStatic
    fun of(builder: (Any?) -> Any?): androidx.navigation.NavOptions = app.navigation.NavOptionsFactory.create(builder)
}
