package rooms

/**
 * The room types AbstractClientBase.RoomTypeSheet lists, with the selected one: app.miverel's
 * VisibleRoomTypes (app/share/DispatchFunction2 passes it).
 */
typealias RoomScreenStrings = app.miverel.VisibleRoomTypes
