/*
 * An enum holding a single constant, EMPTY, and no other values.
 */
package app.http

enum class ProfileFormat {
    EMPTY
}
