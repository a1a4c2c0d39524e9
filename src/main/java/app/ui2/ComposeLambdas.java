package app.ui2;

import composable.ComposableLambda;

public abstract class ComposeLambdas {
    /**
     * Created once at class load, so every use shares this wrapper.
     */
    public static final ComposableLambda tagLambdaCache = new ComposableLambda(-1683375522, IconButtonSlotLambda.tagLambda, false);
}
