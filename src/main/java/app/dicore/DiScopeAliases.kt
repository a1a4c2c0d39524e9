package app.dicore

// Koin's Scope under the name the first commit uses.

typealias DiScope = org.koin.core.scope.Scope
