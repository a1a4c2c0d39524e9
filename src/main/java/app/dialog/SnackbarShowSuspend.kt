/*
 * A suspend action that shows a snackbar through the held job when launched, ignoring the scope it
 * receives.
 */
package app.dialog

import app.coroutines.CoroutineJob
import app.coroutines.showSnackbar
import kotlinx.coroutines.CoroutineScope

internal class SnackbarShowSuspend(private val snackbarHosts: CoroutineJob) :
        suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    snackbarHosts.showSnackbar()
  }
}
