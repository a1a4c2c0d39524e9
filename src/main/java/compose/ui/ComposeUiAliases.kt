@file:Suppress("UNCHECKED_CAST", "ClassName", "unused")

package compose.ui

// Readable renames of androidx.compose.ui (Modifier companion, Alignment, materialize) used by the first commit.

import androidx.compose.runtime.Composer

/** The empty Modifier. */
object ModifierCompanion {
    @JvmField val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

/** Alignment.Companion. */
object Alignment {
    @JvmField val CenterVertically = androidx.compose.ui.Alignment.CenterVertically
    @JvmField val Start = androidx.compose.ui.Alignment.Start
}

/** Composer.materialize(modifier). */
object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier) = Z0.a_2.d(composer, modifier)
}
