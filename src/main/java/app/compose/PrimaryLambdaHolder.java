/*
 * Builds one ComposableLambda at class load, wrapping PreviewLambda.placeholderLambda under a
 * fixed key with tracking off.
 */
package app.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PrimaryLambdaHolder {
    public static final ComposableLambda lambda;

    static {
        PreviewLambda previewLambda = PreviewLambda.placeholderLambda;
        lambda = ComposableLambdaKt.composableLambdaInstance(-1758587428, false, previewLambda);
    }
}
