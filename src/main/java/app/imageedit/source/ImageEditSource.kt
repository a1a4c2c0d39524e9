package app.imageedit.source

/** The type app.imageedit.ImageEditRepository is also bound as (app/di5/DiModuleDefinitions kind 7). */
interface ImageEditSource
