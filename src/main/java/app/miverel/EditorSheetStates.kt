package app.miverel

/*
 * The editor's option sheets: each is either visible with its options (the Visible* classes) or
 * hidden (one marker object per sheet).
 */

/** Wall-paint colour sheet: VisibleColorsViewState or LoadedMarker. */
sealed interface VisibleColorsViewStateContract

/** Floor sheet: VisibleFloors or ErrorMarker. */
sealed interface FloorsState

/** Room-type sheet: VisibleRoomTypes or EmptyMarker. */
sealed interface RoomTypesState

/** Style sheet: VisibleStylesViewState or RetryMarker. */
sealed interface MediaLocalIdCallable

/** Generation-mode sheet: VisibleModes or CancelMarker. */
sealed interface ModesState

/** Sky sheet: VisibleItems or IdleMarker. */
sealed interface ItemsState

data object LoadedMarker : VisibleColorsViewStateContract

data object ErrorMarker : FloorsState

data object EmptyMarker : RoomTypesState

data object RetryMarker : MediaLocalIdCallable

data object CancelMarker : ModesState

data object IdleMarker : ItemsState
