/*
 * Creates six ComposableLambda singletons once, at class load, each wrapping a ToolIconContent
 * block under its own fixed key with tracking off. Callers therefore reuse the same instances
 * instead of building lambdas per composition.
 */
package app.theme3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TextStyleTokens {
    public static final ComposableLambda headline;
    public static final ComposableLambda title;
    public static final ComposableLambda body;
    public static final ComposableLambda label;
    public static final ComposableLambda caption;
    public static final ComposableLambda overline;

    static {
        // The field names do not match the wrapped content: headline wraps homeStaging, title
        // wraps skyReplacement, and so on in order. Go by the right-hand side.
        headline = ComposableLambdaKt.composableLambdaInstance(-1252323316, false, ToolIconContent.homeStaging);
        title = ComposableLambdaKt.composableLambdaInstance(-1050283735, false, ToolIconContent.skyReplacement);
        body = ComposableLambdaKt.composableLambdaInstance(2046509134, false, ToolIconContent.wallPainting);
        label = ComposableLambdaKt.composableLambdaInstance(-1346186737, false, ToolIconContent.magicEraser);
        caption = ComposableLambdaKt.composableLambdaInstance(-450838956, false, ToolIconContent.floorReplacement);
        overline = ComposableLambdaKt.composableLambdaInstance(6302157, false, ToolIconContent.quickEdit);
    }
}
