package app.gateway.settings

import app.gateway.SettingsGateway

/** A singleton bound as [SettingsGateway] (app/di7/ServiceModules gatewayModule). */
class DefaultSettingsGateway : SettingsGateway
