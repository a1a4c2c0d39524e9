package session

/** A type app/module2/KoinModuleLambda (kind 26) binds a definition as; MediaViewModel takes it. */
interface SessionRepository
