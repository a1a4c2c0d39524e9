package app.config2;

public abstract class DefaultSettings {
    // Compose lambda holder keyed by its composition group key.
    public static final androidx.compose.runtime.internal.ComposableLambda defaultSettings;

    static {
        OptionalTextContent instance = OptionalTextContent.INSTANCE;
        // Built once when the class loads, so every reader shares this holder.
        defaultSettings = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-356044549, false, instance);
    }
}
