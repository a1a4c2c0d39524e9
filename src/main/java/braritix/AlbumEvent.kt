package braritix

/**
 * The events of the BrariTix (new photo shoot) sheet, handled by SettingsViewModel.handleEvent.
 */
interface AlbumEvent
