package yj

// yj = org.koin.core.scope: a_2 = Scope.
typealias a_2 = org.koin.core.scope.Scope

// c = Scope.get with the parameters before the qualifier (callers pass c(type, null, named(..))).
fun a_2.c(
    clazz: kotlin.reflect.KClass<*>,
    parameters: org.koin.core.parameter.ParametersDefinition?,
    qualifier: org.koin.core.qualifier.Qualifier?
): Any? = get<Any?>(clazz, qualifier, parameters)
