/*
 * Describes one upload request with its id, description, target URL, headers, raw body bytes and
 * content type.
 */
package upload

data class Request(
    val id: String,
    val description: String,
    val url: String,
    val headers: Map<*, *>,
    val body: ByteArray,
    val contentType: String
)
