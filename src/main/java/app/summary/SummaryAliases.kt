package app.summary

// The media sharing sheet's state under the names AbstractStreamDecoder.SelectionSummaryCard uses:
// the selected items, the watermark toggle (shown when Visible) and the e-mail sending flag.

typealias SelectionViewState = app.share2.MediaSharingViewStateUiModel
typealias ToggleState = app.share2.UiEvent
typealias ToggleVisible = app.share2.Visible
