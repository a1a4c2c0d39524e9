package app.settings.ui

/** Contact Us via Phone option  */
internal data class OpenNumberAction(val number: String) : ExternalIntent {

  /**
   * Prints "OpenNumber(...)", without the Action suffix of the class name.
   */
  override fun toString(): String = "OpenNumber(number=$number)"
}
