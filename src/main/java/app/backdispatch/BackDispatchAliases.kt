package app.backdispatch

// androidx.activity OnBackPressedDispatcher and its owner under the names the first commit uses.

typealias BackDispatcher = androidx.activity.OnBackPressedDispatcher
typealias BackDispatcherOwner = androidx.activity.OnBackPressedDispatcherOwner
