package app.source.mapping

import app.source.ApiSource

// The two factories over the shared ApiSource (app/di/modules/ModuleDefinitions 0 and 1,
// app/mapper/ModuleFunction 5).

class ApiSourceMapper(val source: ApiSource)

class ApiSourceWrapper(val source: ApiSource)
