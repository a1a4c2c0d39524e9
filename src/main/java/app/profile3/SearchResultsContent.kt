/*
 * Renders one of two composable bodies from loosely typed arguments, which each kind casts to the
 * types it needs. Kind 0 is a clickable locale row: the label, a flexible spacer, and an icon when
 * the row's key equals selectedCode, followed by a thin divider. Any other kind treats items as a
 * saveable state holder and position as a back stack entry. It uses the two State values to decide
 * which entry to show, then runs that entry's destination content inside the entry's owner
 * providers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile3

import Q7.u0_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.LocalOwnersProvider
import app.text.AppText as Text
import app.theme.compose.ColorPalette
import app.theme.compose.Dimens
import domain.locale.LocaleDomainModel
import ji.b_2

// kind 0 draws one row of the locale list; any other kind shows the content of the current navigation entry.
class SearchResultsContent(
    val kind: Int,
    val items: Any?,
    val onSelect: Any?,
    val selectedCode: Any?
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content(scope: Any?, position: Any?) {
        when (kind) {
            0 -> {
                // position must be an Int inside the list's bounds, and items must be the b_2
                // list; any other type throws ClassCastException during composition.
                val locale = (items as b_2<LocaleDomainModel>)[position as Int]
                val invoke = onSelect as (LocaleDomainModel) -> Unit
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dimens.itemPadding)
                        .clickable { invoke(locale) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(locale.label, Modifier.padding(start = Dimens.contentPadding))
                    Spacer(Modifier.weight(1f))
                    // If selectedCode is null, no row shows the icon. A row whose key is "en"
                    // shows it only when selectedCode is also "en".
                    if (locale.key == selectedCode as String?) {
                        Icon(painterResource(2131230944), "", tint = ColorPalette.primary)
                    }
                }
                // This is emitted after the Row within the same item, so each divider sits under
                // its own row.
                u0_2.d(
                    Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .padding(horizontal = Dimens.itemPadding)
                        .background(ColorPalette.divider, RectangleShape),
                    0L,
                    0f,
                    0f
                )
            }
            else -> {
                val entry = position as NavBackStackEntry?
                // Outside of a predictive back gesture only an entry that is still visible is shown.
                val current = if ((onSelect as State<Boolean>).value) {
                    entry
                } else {
                    (selectedCode as State<List<NavBackStackEntry>>).value.lastOrNull { entry == it }
                }
                // When no matching entry is found, current is null and nothing is drawn. Otherwise
                // the entry's destination must be a ComposeNavigator.Destination and scope must be
                // an AnimatedContentScope, or the casts throw.
                current?.LocalOwnersProvider(items as SaveableStateHolder) {
                    (current.destination as ComposeNavigator.Destination).content.invoke(scope as AnimatedContentScope, current)
                }
            }
        }
    }
}
