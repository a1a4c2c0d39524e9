/*
 * An AlbumEvent carrying an Android Context and a nullable user locale.
 */
package braritix

import android.content.Context

data class OnLocationRequestClicked(val context: Context, val userLocale: String?) : AlbumEvent
