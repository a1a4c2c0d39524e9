/*
 * Holds one composable lambda wrapping OutlinedCardContent.instance, built once when the class
 * loads.
 */
package app.paywall;

public abstract class ComposableSingletons {

    public static final androidx.compose.runtime.internal.ComposableLambda composable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1304803812, false, OutlinedCardContent.instance);
}
