package app.processor

import app.album.db.MediaStatements
import app.album.db.MediaVersionStatements
import app.processing.ItemHandler

/** A singleton over the media and media version statements, also bound as [ItemHandler] (app/mapper/ModuleFunction 15, 16). */
class MediaProcessor(val mediaStatements: MediaStatements, val versionStatements: MediaVersionStatements) : ItemHandler
