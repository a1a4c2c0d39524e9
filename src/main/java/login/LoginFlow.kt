package login

/** A factory of the sign-in module (app.defaults.ModuleLambda kind 6, providers.ValueLambda 0). */
class LoginFlow
