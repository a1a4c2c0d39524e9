package app.albumdescription

/**
 * The address row before an address is shown (app.callbacks.StateUpdateAction kind 7 puts it back;
 * app.callbacks.StateSetter kind 10 moves it to Visible).
 */
data object InitialAlbumDescriptionState : AddressViewState
