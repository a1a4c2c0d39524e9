package app.option

/**
 * Generated equals compares all three properties, so this custom hash stays consistent with it.
 */
data class OptionDomainModel(val key: String, val mediaToIngestLocalId: Int, val name: String) {
    // Declared property order (id, key, name) differs from the constructor order
    override fun hashCode(): Int = (mediaToIngestLocalId.hashCode() * 31 + key.hashCode()) * 31 + name.hashCode()

    override fun toString(): String =
        "OptionDomainModel(mediaToIngestLocalId=$mediaToIngestLocalId, key=$key, name=$name)"
}
