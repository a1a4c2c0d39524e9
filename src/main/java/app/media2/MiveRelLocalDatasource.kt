package app.media2

import app.session.SessionStore

/** The MiveRel local data source; a singleton also bound as [SessionStore] (app/mapper/ModuleFunction 18, 19). */
class MiveRelLocalDatasource : SessionStore
