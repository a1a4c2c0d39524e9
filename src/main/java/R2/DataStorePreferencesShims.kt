@file:Suppress("ClassName")

package R2

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope

// Obfuscated names of androidx.datastore:datastore-preferences as the first commit calls them:
// b_2 = PreferenceDataStoreSingletonDelegate (internal in the library; built through
// preferencesDataStore, which returns it as the Context property delegate), a_2.a = the default
// produceMigrations lambda (no migrations).
typealias b_2 = ReadOnlyProperty<Context, DataStore<Preferences>>

fun b_2(
    name: String,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    scope: CoroutineScope,
): b_2 = preferencesDataStore(name, corruptionHandler, produceMigrations, scope)

object a_2 {
    @JvmField
    val a: (Context) -> List<DataMigration<Preferences>> = { emptyList() }
}
