package app.common

/** A held value, read back by app/di5/DiModuleDefinitions kind 14. */
class ValueWrapper(val value: Any?)
