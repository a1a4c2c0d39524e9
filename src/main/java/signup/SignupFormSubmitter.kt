package signup

/** A factory of the sign-up module (album3.KoinModuleLambda kind 22, coredi.CoreDefinitionLambda 26). */
class SignupFormSubmitter
