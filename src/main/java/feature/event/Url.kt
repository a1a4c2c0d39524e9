/*
 * Pairs an EditionType with a URL string; not itself an EditorEvent.
 */
package feature.event

data class Url(
    val type: EditionType,
    val url: String,
)
