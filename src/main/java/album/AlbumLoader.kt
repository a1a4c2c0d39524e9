/*
 * Declares AlbumLoader, a member-less class built only by its default constructor.
 */
package album

class AlbumLoader
