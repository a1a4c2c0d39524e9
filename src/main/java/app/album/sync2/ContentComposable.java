package app.album.sync2;

public abstract class ContentComposable {
    public static final androidx.compose.runtime.internal.ComposableLambda composable;

    static {
        ContentLambda content = ContentLambda.instance;
        // One block wrapping the stateless ContentLambda singleton, created once at class load.
        composable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(244084633, false, content);
    }
}
