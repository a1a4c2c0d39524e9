package wj

// wj = org.koin.core.qualifier: b_2 = Qualifier, c_2 = TypeQualifier.
typealias b_2 = org.koin.core.qualifier.Qualifier

typealias c_2 = org.koin.core.qualifier.TypeQualifier
