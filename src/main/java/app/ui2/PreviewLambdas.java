package app.ui2;

import composable.ComposableLambda;

public abstract class PreviewLambdas {
    public static final ComposableLambda closeLambda;
    /**
     * Both wrappers are built once at class load and then shared.
     */
    public static final ComposableLambda tagLambda = new ComposableLambda(2119716093, TagIconContent.INSTANCE, false);

    static {
        IconButtonSlotLambda iconButtonSlotLambda = IconButtonSlotLambda.closeLambda;
        closeLambda = new ComposableLambda(474090505, iconButtonSlotLambda, false);
    }
}
