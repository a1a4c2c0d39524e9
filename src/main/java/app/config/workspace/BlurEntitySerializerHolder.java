package app.config.workspace;

public final class BlurEntitySerializerHolder {
    /**
     * Returns the serializer held in ShotEntityDomainModelSerializer.INSTANCE.
     */
    public final zi.a_2 serializer() {
        return ShotEntityDomainModelSerializer.INSTANCE;
    }
}
