package app.session

/** The type app/mapper/ModuleFunction 19 binds app.media2.MiveRelLocalDatasource as. */
interface SessionStore
