package yj

// yj = org.koin.core.scope: a_2 = Scope.
typealias a_2 = org.koin.core.scope.Scope
