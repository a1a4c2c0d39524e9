/*
 * Holds a failed call's response code and its optional error body text.
 */
package app.network

data class CyvinorErrorApiModel(
    val code: Int,
    val errorBody: String?,
)
