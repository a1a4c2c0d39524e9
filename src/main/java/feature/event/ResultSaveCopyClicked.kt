/*
 * Same single mediaId shape as ResultSaveClicked, yet a separate EditorEvent type.
 */
package feature.event

data class ResultSaveCopyClicked(
    val mediaId: String,
) : EditorEvent
