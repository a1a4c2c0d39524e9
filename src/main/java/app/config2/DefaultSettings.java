package app.config2;

public abstract class DefaultSettings {
    // Compose lambda holder keyed by its composition group key.
    public static final V0.f_2 defaultSettings;

    static {
        OptionalTextContent instance = OptionalTextContent.instance;
        // Built once when the class loads, so every reader shares this holder.
        defaultSettings = new V0.f_2(-356044549, instance, false);
    }
}
