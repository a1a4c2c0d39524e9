package app.source

import app.source.client.ClientSettings
import app.source.client.SourceClient

/** Registered as a singleton over its client and settings (app/di/modules/ModuleDefinitions 2, app/mapper/ModuleFunction 5). */
class ApiSource(val client: SourceClient, val settings: ClientSettings)
