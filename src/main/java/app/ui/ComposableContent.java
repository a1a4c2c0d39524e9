package app.ui;

public abstract class ComposableContent {
    public static final V0.f_2 headerLambda;
    public static final V0.f_2 bodyLambda;

    static {
        // Both lambdas are built once when the class loads and are shared by every caller.
        ObservableQueryCallable headerContent = ObservableQueryCallable.headerContent;
        headerLambda = new V0.f_2(-934020055, headerContent, false);
        ObservableQueryCallable bodyContent = ObservableQueryCallable.bodyContent;
        bodyLambda = new V0.f_2(763461396, bodyContent, false);
    }
}
