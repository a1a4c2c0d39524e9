/*
 * Declares AlbumSorter, a class with no fields, methods or constructor parameters.
 */
package album

class AlbumSorter
