/*
 * Holds two ComposableLambda instances created once at class load, each under its own fixed key.
 * One wraps TagIconContent and the other wraps IconButtonSlotLambda.closeLambda.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewLambdas {
    public static final ComposableLambda closeLambda;
    public static final ComposableLambda tagLambda = ComposableLambdaKt.composableLambdaInstance(2119716093, false, TagIconContent.INSTANCE);

    static {
        // closeLambda is assigned in this static block, which runs after tagLambda's field
        // initializer because it comes later in the class.
        IconButtonSlotLambda iconButtonSlotLambda = IconButtonSlotLambda.closeLambda;
        closeLambda = ComposableLambdaKt.composableLambdaInstance(474090505, false, iconButtonSlotLambda);
    }
}
