package app.model;

public final class ExtrasCompanion {
    public final zi.a_2 serializer() {
        // This returns the one shared serializer object, not a new one per call.
        return UnderApiModelSerializer.INSTANCE;
    }
}
