package app.contact.source

/**
 * The contact source the contact use cases read (app/di5/DiModuleDefinitions kind 27);
 * app.data.DataService is bound as it (app/di6/DataModules with DiModuleDefinitions kind 28).
 */
interface ContactSource
