/*
 * Editor event holding just the media id for the result save click.
 */
package feature.event

data class ResultSaveClicked(
    val mediaId: String,
) : EditorEvent
