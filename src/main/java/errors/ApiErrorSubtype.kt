package errors

/**
 * The error a remote call reports when the server answers with code 999 (NetworkCalls.executeRequest).
 */
class ApiErrorSubtype
