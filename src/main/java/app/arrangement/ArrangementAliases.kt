package app.arrangement

// Readable rename of androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical.

typealias ArrangementSpec = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
