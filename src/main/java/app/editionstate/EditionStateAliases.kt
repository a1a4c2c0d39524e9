@file:Suppress("unused")

package app.editionstate

// The editor's six option sheets as app.util4.PlatformHelpers names them (see app/miverel/EditorSheetStates.kt),
// by the sheet content each one opens (MiveRelSheetContentLambda's kind): first = room types (2),
// second = styles (3), third = generation modes (4), fourth = sky (5), fifth = wall paint colours (0),
// sixth = floors (1). *Hidden is the sheet's hidden marker, *Shown its visible state.

import app.miverel.CancelMarker
import app.miverel.EmptyMarker
import app.miverel.ErrorMarker
import app.miverel.IdleMarker
import app.miverel.LoadedMarker
import app.miverel.RetryMarker

typealias FirstSheetHidden = EmptyMarker
typealias FirstSheetShown = app.miverel.VisibleRoomTypes
typealias SecondSheetHidden = RetryMarker
typealias SecondSheetShown = app.miverel.VisibleStylesViewState
typealias ThirdSheetHidden = CancelMarker
typealias ThirdSheetShown = app.miverel.VisibleModes
typealias FourthSheetHidden = IdleMarker
typealias FourthSheetShown = app.miverel.VisibleItems
typealias FifthSheetHidden = LoadedMarker
typealias FifthSheetShown = app.miverel.VisibleColorsViewState
typealias SixthSheetHidden = ErrorMarker
typealias SixthSheetShown = app.miverel.VisibleFloors

/** The toolbar while an edition is shown (ShowAction). */
typealias EditingToolbar = app.miverel.ShowAction

// `XSheetHidden.INSTANCE`: each hidden marker is an object, read under the Java name of its instance.
val EmptyMarker.INSTANCE: EmptyMarker get() = this
val RetryMarker.INSTANCE: RetryMarker get() = this
val CancelMarker.INSTANCE: CancelMarker get() = this
val IdleMarker.INSTANCE: IdleMarker get() = this
val LoadedMarker.INSTANCE: LoadedMarker get() = this
val ErrorMarker.INSTANCE: ErrorMarker get() = this
