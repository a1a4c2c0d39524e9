/*
 * Pairs a Shot with a flag that marks it as selected.
 */
package app.camera3

import app.workspace2.Shot

data class CameraShotUiModel(val shot: Shot, val isSelected: Boolean)
