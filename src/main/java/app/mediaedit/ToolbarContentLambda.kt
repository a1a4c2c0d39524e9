/*
 * Draws either an editor overlay or the padded screen body, chosen by variant, as Compose slot
 * content. Each variant casts the content argument, fills in missing change flags by asking the
 * composer, and skips when nothing changed. Variant 0 remembers an ActionLambda built with 9 and
 * hands it to tutorialContent; the other variant forwards state, onAction and the padding to
 * EditionContent.
 */
package app.mediaedit

import actions.ActionLambda
import androidx.compose.runtime.Composer
import app.util4.PlatformHelpers.Companion.MiveRelContent as EditionContent
import app.miverel.ShowAction as ActiveEditorContentState
import app.miverel.ToolbarActionsViewState as EditorContentState
import app.miverel.MiveRelViewState
import feature.event.EditionType as EditionTool
import util.tutorialContent
import N0.*

// Composable content lambda with two variants selected by [variant]:
// 0 draws the overlay for an animated target state, any other value the padded screen body.
class ToolbarContentLambda(
    private val state: MiveRelViewState,
    private val onAction: (Any?) -> Unit,
    private val variant: Int,
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(
        content: Any,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        when (variant) {
            0 -> {
                val targetState = content as EditorContentState
                // Empty bits 1 and 2 mean the caller gave no information about targetState, so the
                // composer is asked and 4 (changed) or 2 (same) is recorded.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.changed(targetState)) {
                        4
                    } else {
                        2
                    })
                }

                // Example: changed = 16 with an unchanged target gives dirty = 18, which matches
                // and may skip; a changed target gives 20, masked to 16, so the body runs.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (targetState is ActiveEditorContentState) {
                    if (state.selectedTabIndex == EditionTool.MAGIC_ERASER.ordinal) {
                        // Only shown while the magic eraser tool is selected.
                        composer.startReplaceableGroup(-626522447)
                        // (dirty and 0xe) == 4 means targetState changed, which also rebuilds the
                        // handler.
                        val invalid = ((dirty and 0xe) == 4) or (composer.changed(onAction) or composer.changed(state))
                        var clickHandler = composer.rememberedValue()
                        if (invalid || clickHandler === Composer.Empty) {
                            clickHandler = ActionLambda(9, onAction, state, targetState)
                            composer.updateRememberedValue(clickHandler)
                        }
                        composer.endReplaceableGroup()
                        tutorialContent(clickHandler as () -> Unit, composer, 0)
                    }
                }
            }
            else -> {
                val contentPadding = content as t0.f0_2
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.changed(contentPadding)) {
                        4
                    } else {
                        2
                    })
                }

                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Shifting by 6 moves the padding's flags from bits 1-3 to bits 7-9, the third
                    // parameter's slot; dirty = 20 passes 256.
                    EditionContent(state, onAction, contentPadding, composer, (dirty shl 6) and 0x380)
                }
            }
        }
    }
}
