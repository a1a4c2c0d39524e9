package qualifier

// qualifier = org.koin.core.qualifier: Qualifier (also ScopeQualifier).
typealias Qualifier = org.koin.core.qualifier.Qualifier

typealias ScopeQualifier = org.koin.core.qualifier.Qualifier

typealias ServiceQualifier = org.koin.core.qualifier.Qualifier
