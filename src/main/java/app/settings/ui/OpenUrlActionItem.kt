package app.settings.ui

/** Contact Us action that opens [url] */
internal data class OpenUrlActionItem(val url: String) : ContactUsAction {

  /**
   * Prints "OpenUrl(...)", the same label as OpenUrlState and OpenUrlAction.
   */
  override fun toString(): String = "OpenUrl(url=$url)"
}
