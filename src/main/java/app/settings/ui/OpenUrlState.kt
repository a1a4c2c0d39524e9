package app.settings.ui

/** Holds a URL to open. */
internal data class OpenUrlState(
  val url: String
) {

  /**
   * Prints "OpenUrl(...)", the same label as OpenUrlAction and OpenUrlActionItem.
   */
  override fun toString(): String = "OpenUrl(url=$url)"
}
