package app.filters

/**
 * One filter of a chip row (app.callbacks.ComposeContentLambda block 5): its label and whether it
 * is selected.
 */
data class FilterItem(val label: String, val isSelected: Boolean)
