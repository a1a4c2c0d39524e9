package client

/**
 * Resolved, and its value discarded, by the OkHttp client definitions (app.di.ModuleDefinition
 * kinds 23 and 24) just before they build the clients, so it must be registered first
 * (app.defaults.ModuleLambda kind 22 registers it, with auth.AuthInterceptor as a secondary type).
 * Nothing in the tree reads any of its members.
 */
class HttpClientFactory
