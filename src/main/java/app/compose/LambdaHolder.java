package app.compose;

import lambdas.ComposableLambda;

/**
 * Four lambdas created once at class load. Each wraps a different renderer under its own fixed
 * key.
 */
public abstract class LambdaHolder {
    public static final ComposableLambda lambdaA;
    public static final ComposableLambda lambdaB;
    public static final ComposableLambda lambdaC;
    public static final ComposableLambda lambdaD;

    static {
        PreviewLambda spacer = PreviewLambda.spacerLambda;
        lambdaA = new ComposableLambda(1019850151, spacer, false);
        PreviewLambda content = PreviewLambda.contentLambda;
        lambdaB = new ComposableLambda(-726652478, content, false);
        PreviewLambda empty = PreviewLambda.emptyLambda;
        lambdaC = new ComposableLambda(-1524374229, empty, false);
        ContentTransitionRenderer contentTransitionRenderer = ContentTransitionRenderer.INSTANCE;
        lambdaD = new ComposableLambda(-128414842, contentTransitionRenderer, false);
    }
}
