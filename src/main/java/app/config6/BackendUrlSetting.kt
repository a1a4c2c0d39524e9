package app.config6

/**
 * The setting that points every base URL at a backend on this machine (the stand-in in
 * stubs/backend): the system property `cyvinor.backend.url` holds that backend's root URL, and each
 * base URL becomes the root plus the path the backend serves it under. Unset, the URL chosen for the
 * environment is used.
 */
const val BACKEND_URL_PROPERTY = "cyvinor.backend.url"

internal fun backendUrl(path: String, environmentUrl: String): String =
    System.getProperty(BACKEND_URL_PROPERTY)?.takeIf { it.isNotBlank() }?.let { it.trimEnd('/') + "/" + path }
        ?: environmentUrl
