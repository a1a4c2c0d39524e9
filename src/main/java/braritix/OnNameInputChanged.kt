/*
 * An AlbumEvent carrying one input string, compared by value.
 */
package braritix

data class OnNameInputChanged(val input: String) : AlbumEvent
