/*
 * Builds two composable lambdas once at class load, wrapping the headerContent and bodyContent
 * singletons of ObservableQueryCallable under fixed integer keys with tracking turned off.
 */
package app.ui;

public abstract class ComposableContent {
    public static final androidx.compose.runtime.internal.ComposableLambda headerLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda bodyLambda;

    static {
        ObservableQueryCallable headerContent = ObservableQueryCallable.headerContent;
        headerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-934020055, false, headerContent);
        ObservableQueryCallable bodyContent = ObservableQueryCallable.bodyContent;
        bodyLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(763461396, false, bodyContent);
    }
}
