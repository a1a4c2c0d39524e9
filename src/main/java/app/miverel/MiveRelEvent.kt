package app.miverel

/**
 * What the media edition (MiveRel) editor screen reports: tab and option selections, the generate
 * buttons of each tool, the preview toggle and the close. The jobs of app.mediaedit read the same
 * type as EditEvent.
 */
sealed interface MiveRelEvent

typealias EditEvent = MiveRelEvent

/** The home-staging generate click under the spelling its readers use. */
internal typealias OnHomeStagingGenerateButtonClicked = OnHomeStatingGenerateButtonClicked

/** A switch of the editor was turned on or off (home staging's keep-floor option). */
data class BooleanValue(val value: Boolean) : MiveRelEvent

/** The before/after preview of the tool at toolOrdinal was switched; isActive is its new state. */
data class EditPreviewEvent(val toolOrdinal: Int, val isActive: Boolean) : MiveRelEvent

/** The tool at this ordinal finished its edit. */
data class EditCompleteEvent(val tool: Int) : MiveRelEvent

/** The editor's close button. */
data object EditCloseEvent : MiveRelEvent
