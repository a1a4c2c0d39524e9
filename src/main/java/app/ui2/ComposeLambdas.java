/*
 * Caches one ComposableLambda, created once at class load under a fixed key, that wraps
 * IconButtonSlotLambda.tagLambda.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdas {
    public static final ComposableLambda tagLambdaCache = ComposableLambdaKt.composableLambdaInstance(-1683375522, false, IconButtonSlotLambda.tagLambda);
}
