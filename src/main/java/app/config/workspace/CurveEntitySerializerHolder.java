package app.config.workspace;

public final class CurveEntitySerializerHolder {
    public final zi.a_2 serializer() {
        // Returns the serializer held in SkyReplacementConfigSerializer.instance.
        return SkyReplacementConfigSerializer.instance;
    }
}
