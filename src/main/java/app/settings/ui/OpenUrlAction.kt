package app.settings.ui

/**
 * Contact Us via Chat Url option
 *
 * @property url Chat URL of Contact Us ([ContactUsDataUiModel.chatUrlViewState]) that is chosen by the user.
 */
internal data class OpenUrlAction(val url: String) : ExternalIntent {

  /**
   * Prints "OpenUrl(...)", the same label as OpenUrlState and OpenUrlActionItem.
   */
  override fun toString(): String = "OpenUrl(url=$url)"
}
