package auth

/** The singleton of the credits module (album3.KoinModuleLambda kind 16, coredi.CoreDefinitionLambda 25). */
class AuthStore
