package app.gateway.session

import app.gateway.SessionGateway

/** A singleton bound as [SessionGateway] (app/di7/ServiceModules gatewayModule). */
class DefaultSessionGateway : SessionGateway
