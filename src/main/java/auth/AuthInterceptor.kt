package auth

/** The secondary type app.defaults.ModuleLambda kind 23 adds to the client.HttpClientFactory definition (kind 22). */
interface AuthInterceptor
