package app.albumdescription

/**
 * An error shown as its text (app.config2.ToolbarContent variant 6 draws text as a label).
 */
data class MiveRelErrorState(@JvmField val text: String)
