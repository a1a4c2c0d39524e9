// Stand-in for Configuration.Builder's provideUserTrackingStrategy of the Datadog Android SDK 1.x
// (com.datadoghq:dd-sdk-android, not served): the user action tracking strategy records the
// touch-target attribute providers and the interaction predicate; no gesture is tracked.
package tracking

import gestures.ViewAttributesProvider
import viewtracking.TrackingLambda

class UserActionTracking(val attributesProviders: Array<ViewAttributesProvider>, val interactionPredicate: TrackingLambda)

object GestureTrackerFactory {
    @JvmStatic
    fun create(owner: Any, attributesProviders: Array<ViewAttributesProvider>, interactionPredicate: TrackingLambda): UserActionTracking =
        UserActionTracking(attributesProviders, interactionPredicate)
}
