/*
 * Declares AlbumShareLinkProvider, a class with no state and no members.
 */
package album

class AlbumShareLinkProvider
