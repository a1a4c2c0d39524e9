/*
 * Holds one shared composable block, built once at class load, that wraps the singleton content
 * lambda.
 */
package app.album.sync2;

public abstract class ContentComposable {
    public static final lambdas.ComposableBlock composable;

    static {
        ContentLambda content = ContentLambda.instance;
        composable = new lambdas.ComposableBlock(244084633, content, false);
    }
}
