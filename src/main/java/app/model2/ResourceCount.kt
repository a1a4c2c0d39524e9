package app.model2

/** The resource count of a RUM view (Datadog's ViewEvent.Resource), as parseResourceCount reads it. */
data class ResourceCount(val count: Long)
