package app.workspace

import app.album.db.NetworkDao

/** The local source of the `workspace` table: its DAO (NetworkDao, whose NetworkQueryTask reads the rows). */
class WorkspaceLocalSource(@JvmField val workspaceDao: NetworkDao)
