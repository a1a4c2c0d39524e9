package auth

/** A factory of the sign-in module (app.defaults.ModuleLambda kind 6, setup.SetupLambda 29). */
class SignUpFlow
