package crash

/** The singleton of the sign-up module (album3.KoinModuleLambda kind 22, featuredi.FeatureDefinitionLambda 1). */
class CrashReporter
