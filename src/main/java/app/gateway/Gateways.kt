package app.gateway

// The gateway types app/di7/ServiceModules gatewayModule binds its two singletons as.

interface SessionGateway

interface SettingsGateway
