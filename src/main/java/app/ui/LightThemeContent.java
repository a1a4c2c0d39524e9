package app.ui;

public abstract class LightThemeContent {
    public static final androidx.compose.runtime.internal.ComposableLambda darkLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda lightLambda;

    static {
        // Both lambdas are built once when the class loads and are shared by every caller.
        ObservableQueryCallable darkContent = ObservableQueryCallable.darkContent;
        darkLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-215602087, false, darkContent);
        ObservableQueryCallable lightContent = ObservableQueryCallable.lightContent;
        lightLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1775915216, false, lightContent);
    }
}
