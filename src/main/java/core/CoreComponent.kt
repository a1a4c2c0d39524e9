package core

/** A factory of app/modules/CoreModuleDefinitions (di.DefinitionFactory 13); nothing else names it. */
class CoreComponent
