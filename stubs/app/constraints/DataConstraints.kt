// Stand-in for DataConstraints / DatadogDataConstraints of the Datadog Android SDK (com.datadoghq:dd-sdk-android,
// not served), as app.ui.helpers.AppHelpers sendReport calls it: the attributes without the reserved keys,
// keys given the prefix when there is one.
package app.constraints

interface DataConstraints

class DefaultDataConstraints : DataConstraints {
    fun validateAttributes(
        attributes: Map<*, *>,
        keyPrefix: String?,
        attributesGroup: String?,
        reservedKeys: Set<*>,
    ): LinkedHashMap<*, *> {
        val result = LinkedHashMap<String, Any?>()
        for ((key, value) in attributes) {
            if (key == null || key in reservedKeys) continue
            val name = if (keyPrefix != null) "$keyPrefix.$key" else key.toString()
            result[name] = value
        }
        return result
    }
}
