/*
 * Error that carries the names of required fields found missing.
 */
package serialization

class MissingFieldsException(
    val missingFields: ArrayList<String>,
    message: String?,
    cause: MissingFieldsException?
) : BaseError(message, cause)
