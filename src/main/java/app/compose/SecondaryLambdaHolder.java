package app.compose;

import lambdas.ComposableLambda;

/**
 * Created once at class load and shared by every caller.
 */
public abstract class SecondaryLambdaHolder {
    public static final ComposableLambda lambda;

    static {
        PreviewLambda previewLambda = PreviewLambda.iconLambda;
        lambda = new ComposableLambda(-394808960, previewLambda, false);
    }
}
