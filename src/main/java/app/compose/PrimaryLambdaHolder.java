package app.compose;

import lambdas.ComposableLambda;

/**
 * Created once at class load and shared by every caller.
 */
public abstract class PrimaryLambdaHolder {
    public static final ComposableLambda lambda;

    static {
        PreviewLambda previewLambda = PreviewLambda.placeholderLambda;
        lambda = new ComposableLambda(-1758587428, previewLambda, false);
    }
}
