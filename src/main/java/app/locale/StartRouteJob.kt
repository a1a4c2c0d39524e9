/*
 * Hands a ShowMessageTask for route, with the io dispatcher, to G_2.o.
 */
package app.locale

import androidx.lifecycle.a0_2
import oi.G_2

fun SettingsViewModel.startRouteJob(route: String) {
    G_2.o(a0_2.i(this), dispatchers.io, null, ShowMessageTask(this, route, null), 2)
}
