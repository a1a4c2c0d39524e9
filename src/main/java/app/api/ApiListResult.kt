package app.api

/** A list answer of the API, wrapped by app/di5/DiModuleDefinitions kind 9. */
class ApiListResult<T>(val items: List<T>)
