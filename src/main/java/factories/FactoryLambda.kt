package factories

// factories.FactoryLambda is app.di.definitions.ModuleDefinitions under another name: the same index
// switch (7 = the IO dispatcher limited to 2, 11-26 = the DAOs, 18 = the "app_database" Room build).
typealias FactoryLambda = app.di.definitions.ModuleDefinitions
