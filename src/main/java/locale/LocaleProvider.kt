package locale

/** The singleton of the locale module (album3.KoinModuleLambda kind 8, coredi.CoreDefinitionLambda 16). */
class LocaleProvider
