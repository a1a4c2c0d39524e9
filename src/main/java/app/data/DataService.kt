package app.data

import app.contact.source.ContactSource

/** A singleton also bound as [ContactSource] (app/di6/DataModules, app/di5/DiModuleDefinitions kind 28). */
class DataService : ContactSource
