/*
 * Serializer for values of a polymorphic base class; its descriptor is built lazily, and toString
 * reports the base class.
 */
package serialization

import app.serial.AbstractSerializer
import descriptors.SerialDescriptor
import initializers.DescriptorInitializer
import kotlin.jvm.internal.ClassReference

class PolymorphicSerializer(val baseClass: ClassReference) : AbstractSerializer() {
    val annotations = emptyList<Annotation>()

    /**
     * PUBLICATION mode lets racing threads each run the initializer, but only the first result is
     * kept.
     */
    private val descriptorDelegate: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.PUBLICATION,
        DescriptorInitializer(this, 8))

    override val descriptor: SerialDescriptor
        get() = this.descriptorDelegate.value as SerialDescriptor

    override fun toString(): String {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ")"
    }
}
