/*
 * An AlbumEvent carrying one name string, compared by value.
 */
package braritix

data class OnButtonClicked(val name: String) : AlbumEvent
