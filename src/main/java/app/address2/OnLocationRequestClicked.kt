/*
 * Address event requesting the location, carrying a Context and an optional locale.
 */
package app.address2

import android.content.Context

data class OnLocationRequestClicked(
    val context: Context,
    val userLocale: String?
) : AddressEvent
