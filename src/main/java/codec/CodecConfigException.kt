package codec

/** Thrown when a codec's capabilities for a mime type can't be read. */
class CodecConfigException(message: String, cause: Throwable) : RuntimeException(message, cause)
