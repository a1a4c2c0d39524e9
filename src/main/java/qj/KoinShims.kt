package qj

// qj = org.koin.core.error: b_2 = NoDefinitionFoundException.
typealias b_2 = org.koin.core.error.NoDefinitionFoundException
