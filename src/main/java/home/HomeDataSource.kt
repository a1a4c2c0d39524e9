package home

/** The home screen's data source; registered as a singleton (app/module2/KoinModuleLambda kind 4). */
class HomeDataSource
