/*
 * Finds the ActivityResultOwner for the current composition. It tries an owner provided through
 * LocalOwner, then walks up the view tree, then unwraps the context chain. It returns null when
 * all three come up empty.
 */
package compose.bridge

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import app.activity.ActivityResultOwner
import app.activity.OwnerLookupSpec

object ActivityFinder {
    val LocalOwner = compositionLocalOf<ActivityResultOwner?> { null }

    // Provided owner first, then the view tree, then the wrapped context chain
    @Composable
    fun resolveOwner(): ActivityResultOwner? {
        var owner = LocalOwner.current
        if (owner == null) {
            val view: View = LocalView.current
            // The walk starts at the current view, follows OwnerLookupSpec.parentOf upward, and
            // takes the first non-null result of OwnerLookupSpec.ownerOf.
            owner = generateSequence(view, OwnerLookupSpec.parentOf)
                .mapNotNull(OwnerLookupSpec.ownerOf)
                .firstOrNull() as ActivityResultOwner?
        }
        if (owner == null) {
            var context: Context? = LocalContext.current
            while (true) {
                // An owner can be found here only if it is also a ContextWrapper. The walk stops
                // with null at the first context that is not one.
                if (context !is ContextWrapper) {
                    context = null
                    break
                }
                if (context is ActivityResultOwner) {
                    break
                }
                context = context.baseContext
            }
            owner = context as ActivityResultOwner?
        }
        return owner
    }
}
