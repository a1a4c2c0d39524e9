/*
 * Single-method function object that does one of two jobs, picked by kind. With kind 0 it fills a
 * descriptor builder for a polymorphic serializer with a type string element and a value element.
 * With any other kind it builds a route from a splash-screen route and the argument types of a
 * navigation destination.
 */
package serialization

import app.serial.StringSerializer
import app.serialization.SerializerUtils
import com.cyvinor.realtors.core.navigation.routes.SplashScreenRoute
import components.Collections2
import descriptors.PolymorphicKind
import descriptors.SerialDescriptor
import descriptors.SerialDescriptorBuilder
import descriptors.SerialKinds2
import layout.BoxLayout
import navigation.NavArgument
import navigation.NavDestination
import navigation.route.NavRouteBuilder
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PolymorphicDescriptorLambda(val captured: Any?, private val kind: Int) : Lambda(1),
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            // Casts assume p1 is a builder and captured a PolymorphicSerializer; any other value
            // throws ClassCastException.
            0 -> {
                val serialDescriptor = p1 as SerialDescriptorBuilder
                SerializerUtils.stringSerializer(String.Companion)
                serialDescriptor.element("type", StringSerializer.descriptor)
                val polymorphicSerializerFromKClass = this.captured as PolymorphicSerializer

                // The value element's name wraps the base class text in
                // kotlinx.serialization.Polymorphic<...>, so each base class gets its own
                // descriptor name.
                serialDescriptor.element(
                    "value",
                    BoxLayout.polymorphicDescriptor(
                        "kotlinx.serialization.Polymorphic<${polymorphicSerializerFromKClass.baseClass.g()}>",
                        SerialKinds2.VALUE_KIND,
                        emptyArray<SerialDescriptor>(),
                        PolymorphicKind.DEFAULT
                    )
                )

                val annotations = polymorphicSerializerFromKClass.annotations
                serialDescriptor.annotations = annotations
                Unit
            }

            else -> {
                val destination = p1 as NavDestination
                val splashScreenRoute = captured as SplashScreenRoute

                val resolvedArguments = destination.arguments.a0()
                val capacity = Collections2.mapCapacity(resolvedArguments.size)
                // The map is sized from the argument count and filled in the source map's
                // iteration order, so each argument name maps to its NavArgument type.
                val linkedHashMap = LinkedHashMap<Any?, Any?>(capacity)

                for (entry in resolvedArguments.entries) {
                    linkedHashMap[entry.key] = (entry.value as NavArgument).type
                }
                NavRouteBuilder.build(splashScreenRoute, linkedHashMap)
            }
        }
    }
}
