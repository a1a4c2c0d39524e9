package app.source.client

// What app.source.ApiSource is built on (app/di/modules/ModuleDefinitions 2).

interface SourceClient

interface ClientSettings
