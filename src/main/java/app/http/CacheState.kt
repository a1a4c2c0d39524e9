/*
 * An enum holding a single constant, UNKNOWN, and no other values.
 */
package app.http

enum class CacheState {
    UNKNOWN
}
