/*
 * Declares AlbumPhotoDeleter, a class with no state and no members.
 */
package album

class AlbumPhotoDeleter
