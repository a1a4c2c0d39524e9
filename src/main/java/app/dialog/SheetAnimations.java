/*
 * Builds three composable lambda instances once, in the static initializer, each backed by one
 * ButtonVariants companion value: button, outlined button and icon button.
 */
package app.dialog;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SheetAnimations {
    public static final ComposableLambda buttonContent;
    public static final ComposableLambda iconButtonContent;
    public static final ComposableLambda outlinedButtonContent;

    static {
        ButtonVariants buttonVariant = ButtonVariants.Companion.getBUTTON();
        // Each instance gets its own fixed key and false for tracking; the assignment order
        // differs from the field order, but all three are set during class initialization.
        buttonContent = ComposableLambdaKt.composableLambdaInstance(1592174481, false, buttonVariant);

        ButtonVariants outlinedButtonVariant = ButtonVariants.Companion.getOUTLINED_BUTTON();
        outlinedButtonContent = ComposableLambdaKt.composableLambdaInstance(909326218, false, outlinedButtonVariant);

        ButtonVariants iconButtonVariant = ButtonVariants.Companion.getICON_BUTTON();
        iconButtonContent = ComposableLambdaKt.composableLambdaInstance(720819699, false, iconButtonVariant);
    }
}
