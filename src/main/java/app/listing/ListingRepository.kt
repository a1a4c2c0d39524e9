package app.listing

/** The listing repository; registered as a singleton (app/di5/DiModuleDefinitions kind 2). */
class ListingRepository
