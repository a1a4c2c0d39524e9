/*
 * Fills a FlowRow on the user profile screen, with the content chosen by kind. Kind 0 renders one
 * T1_2.b entry labelled with each key of the bottom-sheet map, and each entry reports its key to
 * onClick. Any other kind shows O1_2.a centred while loading. Otherwise it shows one entry per
 * NetworkEnvironment, with the current one highlighted.
 */
package app.viewmodel

import K0.O1_2
import K0.T1_2
import K0.z
import app.mediaedit.ActionRunner
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppColors
import user.NetworkEnvironment
import user.UserProfileState
import user.UserProfileSuccess
import K0.*

@OptIn(ExperimentalLayoutApi::class)
class TagsFlowRowContent(
    val kind: Int,
    val state: UserProfileState,
    val onClick: (String) -> Unit
) : @Composable FlowRowScope.() -> Unit {
    @Composable
    override fun invoke(scope: FlowRowScope) {

        when(kind) {
            // Both branches cast state to UserProfileSuccess, so any other state throws
            // ClassCastException.
            0 -> {
                (state as UserProfileSuccess).bottomSheetsState.keys.forEach {
                    // Remembering keyed on onClick and the key keeps the same lambda across
                    // recompositions and rebuilds it only when either of them changes.
                    val onClickByKey = remember(onClick, it) { { onClick(it) } }
                    T1_2.b(
                        onClick = onClickByKey,
                        colors = z.a(AppColors.Accent),
                        content = {
                            AppText(
                                text = it,
                                role = SubtleBodyMSmall,
                            )
                        },
                    )
                }
            }
            else -> {
                // While loading, the environment entries are replaced by O1_2.a at 48 dp, centred
                // across the full width.
                if ((state as UserProfileSuccess).isLoading) {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center,
                    ) {
                        O1_2.a(Modifier.size(48.dp), AppColors.Accent)
                    }
                } else {
                    NetworkEnvironment.entries.forEach {
                        // Each handler is an ActionRunner built with 2, onClick and the
                        // environment, remembered per onClick and environment.
                        T1_2.b(
                            onClick = remember(onClick, it) { ActionRunner(2, onClick, it) },
                            colors = z.a(AppColors.Accent),
                            content = {
                                AppText(
                                    text = when (it) {
                                        NetworkEnvironment.PROD -> "Prod"
                                        NetworkEnvironment.PREPROD -> "Preprod"
                                    },
                                    role = SubtleBodyMSmall,
                                    color = run {
                                        // Only the entry matching state.environment gets
                                        // textHighlightLow; Color.Unspecified passes no explicit
                                        // colour to AppText.
                                        val isSelected = state.environment == it
                                        if (isSelected) {
                                            AppTheme.colors.textHighlightLow
                                        } else {
                                            Color.Unspecified
                                        }
                                    },
                                )
                            },
                        )
                    }
                }
            }
        }
    }
}
