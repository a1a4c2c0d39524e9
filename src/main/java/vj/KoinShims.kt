package vj

// vj = org.koin.core.parameter: a_2 = ParametersHolder.
typealias a_2 = org.koin.core.parameter.ParametersHolder
