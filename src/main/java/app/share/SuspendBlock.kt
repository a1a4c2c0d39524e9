/*
 * Invokes the receiving suspend block within the current coroutine.
 */
package app.share

private suspend fun (suspend () -> Unit).suspend() {
    this()
}
