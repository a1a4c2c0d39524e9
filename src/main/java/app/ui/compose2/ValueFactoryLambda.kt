/*
 * Provides zero-argument factories chosen by the integer i, so one class serves as eleven
 * default-value suppliers, each published as a companion constant. invoke switches on i on every
 * call. Indices 0, 2, 3, 6, 8 and 10 build a new object each time, 4 and 9 return shared INSTANCE
 * objects, and 1, 5 and 7 return plain constants.
 */
package app.ui.compose2

import graphics.ColorConversions
import graphics.ColorValue
import kotlin.jvm.internal.Lambda
import runtime.CompositionLocal
import units.Spacing

class ValueFactoryLambda(arity: Int, @JvmField val i: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? {
        // Any i outside 0 to 9, negatives included, reaches the else branch and yields a new
        // AnchorState.
        return when (i) {
            0 -> {
                val palette: CompositionLocal = PaletteLocals.LOCAL_PALETTE
                // The twelve arguments are positional: five are converted from fixed ARGB longs
                // and the rest are the LIGHT and DARK constants, so their order must follow
                // ColorPalette's parameters.
                ColorPalette(
                    ColorConversions.fromArgb(4284612846L),
                    ColorConversions.fromArgb(4281794739L),
                    ColorConversions.fromArgb(4278442694L),
                    ColorConversions.fromArgb(4278290310L),
                    ColorValue.LIGHT,
                    ColorValue.LIGHT,
                    ColorConversions.fromArgb(4289724448L),
                    ColorValue.LIGHT,
                    ColorValue.DARK,
                    ColorValue.DARK,
                    ColorValue.DARK,
                    ColorValue.LIGHT,
                )
            }
            1 -> 1.0f
            2 -> ColorValue(ColorValue.DARK)
            3 -> Spacing(0)
            4 -> Defaults.INSTANCE
            5 -> true
            6 -> ScreenState()
            7 -> false
            8 -> SheetState()
            9 -> EmptyContent.INSTANCE
            else -> AnchorState()
        }
    }

    /**
     * Each constant pairs arity 0 with one index, so a new value needs both a branch in invoke and
     * a constant here.
     */
    companion object {
        @JvmField
        val DEFAULT_PALETTE: ValueFactoryLambda = ValueFactoryLambda(0, 0)
        @JvmField
        val ONE: ValueFactoryLambda = ValueFactoryLambda(0, 1)
        @JvmField
        val DARK_COLOR: ValueFactoryLambda = ValueFactoryLambda(0, 2)
        @JvmField
        val ZERO_SPACING: ValueFactoryLambda = ValueFactoryLambda(0, 3)
        @JvmField
        val DEFAULTS: ValueFactoryLambda = ValueFactoryLambda(0, 4)
        @JvmField
        val TRUE: ValueFactoryLambda = ValueFactoryLambda(0, 5)
        @JvmField
        val SCREEN_STATE: ValueFactoryLambda = ValueFactoryLambda(0, 6)
        @JvmField
        val FALSE: ValueFactoryLambda = ValueFactoryLambda(0, 7)
        @JvmField
        val SHEET_STATE: ValueFactoryLambda = ValueFactoryLambda(0, 8)
        @JvmField
        val EMPTY_CONTENT: ValueFactoryLambda = ValueFactoryLambda(0, 9)
        @JvmField
        val ANCHOR_STATE: ValueFactoryLambda = ValueFactoryLambda(0, 10)
    }
}
