// Stand-in for NoOpInteractionPredicate of the Datadog Android SDK 1.x (com.datadoghq:dd-sdk-android,
// not served), built by the app through an index-switched holder (kind 16): no custom target name.
package viewtracking

class TrackingLambda(val kind: Int) {
    fun getTargetName(target: Any): String? = null
}
