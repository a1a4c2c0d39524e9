package app.gallery

/**
 * The values the two options of a two-option bottom sheet hand on (sheetactions.SheetSelectionAction):
 * [first] for the first option, [second] for the second.
 */
class ComposeBlock(@JvmField val first: Any?, @JvmField val second: Any?)
