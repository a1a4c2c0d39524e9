package signup

/** A factory of the sign-up module (album3.KoinModuleLambda kind 22, featuredi.FeatureDefinitionLambda 0). */
class SignupRepository
