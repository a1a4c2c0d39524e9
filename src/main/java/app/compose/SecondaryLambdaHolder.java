/*
 * Builds one ComposableLambda at class load, wrapping PreviewLambda.iconLambda under a fixed key
 * with tracking off.
 */
package app.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SecondaryLambdaHolder {
    public static final ComposableLambda lambda;

    static {
        PreviewLambda previewLambda = PreviewLambda.iconLambda;
        lambda = ComposableLambdaKt.composableLambdaInstance(-394808960, false, previewLambda);
    }
}
