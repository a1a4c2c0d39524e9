/*
 * Creates four ComposableLambda singletons once, during class initialization. Each wraps a fixed
 * function object under its own numeric key, with tracking set to false. Three wrap PreviewLambda
 * constants and the fourth wraps ContentTransitionRenderer.INSTANCE. Every read of a static field
 * returns the same instance.
 */
package app.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LambdaHolder {
    public static final ComposableLambda lambdaA;
    public static final ComposableLambda lambdaB;
    public static final ComposableLambda lambdaC;
    public static final ComposableLambda lambdaD;

    static {
        PreviewLambda spacer = PreviewLambda.spacerLambda;
        lambdaA = ComposableLambdaKt.composableLambdaInstance(1019850151, false, spacer);
        PreviewLambda content = PreviewLambda.contentLambda;
        lambdaB = ComposableLambdaKt.composableLambdaInstance(-726652478, false, content);
        PreviewLambda empty = PreviewLambda.emptyLambda;
        lambdaC = ComposableLambdaKt.composableLambdaInstance(-1524374229, false, empty);
        ContentTransitionRenderer contentTransitionRenderer = ContentTransitionRenderer.INSTANCE;
        lambdaD = ComposableLambdaKt.composableLambdaInstance(-128414842, false, contentTransitionRenderer);
    }
}
