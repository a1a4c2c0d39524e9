package app.theme3;

import app.composition.ComposableLambda;

public abstract class TextStyleTokens {
    public static final ComposableLambda headline;
    public static final ComposableLambda title;
    public static final ComposableLambda body;
    public static final ComposableLambda label;
    public static final ComposableLambda caption;
    public static final ComposableLambda overline;

    static {
        // Built once at class load; each token pairs its own fixed integer key with a
        // ToolIconContent entry, and all six pass false as the last argument.
        headline = new ComposableLambda(-1252323316, ToolIconContent.homeStaging, false);
        title = new ComposableLambda(-1050283735, ToolIconContent.skyReplacement, false);
        body = new ComposableLambda(2046509134, ToolIconContent.wallPainting, false);
        label = new ComposableLambda(-1346186737, ToolIconContent.magicEraser, false);
        caption = new ComposableLambda(-450838956, ToolIconContent.floorReplacement, false);
        overline = new ComposableLambda(6302157, ToolIconContent.quickEdit, false);
    }
}
