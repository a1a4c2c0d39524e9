package app.settings.ui

import androidx.compose.ui.graphics.Color

/** A shown credits counter with the background colour of its icon. */
internal data class CreditsCounterViewState(
  val creditsCount: String,
  val creditsCounterIconBackgroundColor: Color
) : CreditsCounterState {

  /**
   * Logs as "Show(...)" instead of the class name, so the output names the state shown, not the
   * type.
   */
  override fun toString(): String =
    "Show(creditsCount=$creditsCount, creditsCounterIconBackgroundColor=$creditsCounterIconBackgroundColor)"
}
