package app.dialog;

import app.composable.ComposableLambda;

public abstract class SheetAnimations {
    /**
     * One shared lambda per button variant, created once when the class loads.
     */
    public static final ComposableLambda buttonContent;
    public static final ComposableLambda iconButtonContent;
    public static final ComposableLambda outlinedButtonContent;

    static {
        ButtonVariants buttonVariant = ButtonVariants.BUTTON;
        // Each variant has its own fixed key; keep them distinct when adding variants.
        buttonContent = new ComposableLambda(1592174481, buttonVariant, false);

        ButtonVariants outlinedButtonVariant = ButtonVariants.OUTLINED_BUTTON;
        outlinedButtonContent = new ComposableLambda(909326218, outlinedButtonVariant, false);

        ButtonVariants iconButtonVariant = ButtonVariants.ICON_BUTTON;
        iconButtonContent = new ComposableLambda(720819699, iconButtonVariant, false);
    }
}
