package app.selection

/**
 * One option of a dropdown: [name] is shown in the field and the menu, [value] is what picking it
 * reports.
 */
data class SelectableOption(
    val name: String,
    val value: String,
)
