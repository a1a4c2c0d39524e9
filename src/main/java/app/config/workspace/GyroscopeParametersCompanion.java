package app.config.workspace;

public final class GyroscopeParametersCompanion {
    public final zi.a_2 serializer() {
        // Returns the serializer held in GyroscopeParametersEntityModelSerializer.instance.
        return GyroscopeParametersEntityModelSerializer.instance;
    }
}
