package credits

/** A factory of the credits module (album3.KoinModuleLambda kind 16, coredi.CoreDefinitionLambda 23). */
class CreditsProvider
