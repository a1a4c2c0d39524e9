package app.paywall;

public abstract class ComposableSingletons {

    /**
     * A single shared instance wrapping OutlinedCardContent.instance; the integer key is passed as
     * is.
     */
    public static final V0.f_2 composable = new V0.f_2(-1304803812, OutlinedCardContent.instance, false);
}
