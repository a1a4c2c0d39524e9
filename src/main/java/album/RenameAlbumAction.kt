package album

/**
 * What the rename sheet asks the album details view model to do (SaveName), or its screen to show
 * (ShowError) or close (EmptyEvent). Not sealed: ShowError is a Java class.
 */
interface RenameAlbumAction
