@file:Suppress("ClassName")

package G2

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences

// Obfuscated name of androidx.datastore:datastore-core as the first commit calls it:
// k = ReplaceFileCorruptionHandler, here of Preferences (app.ui.support.ComposeUtils.createNamedScope).
typealias k = ReplaceFileCorruptionHandler<Preferences>
