package app.ui;

public abstract class LightThemeContent {
    public static final V0.f_2 darkLambda;
    public static final V0.f_2 lightLambda;

    static {
        // Both lambdas are built once when the class loads and are shared by every caller.
        ObservableQueryCallable darkContent = ObservableQueryCallable.darkContent;
        darkLambda = new V0.f_2(-215602087, darkContent, false);
        ObservableQueryCallable lightContent = ObservableQueryCallable.lightContent;
        lightLambda = new V0.f_2(1775915216, lightContent, false);
    }
}
