package app.upload.source

/** The source side of app.upload.UploadRepository (app/di5/DiModuleDefinitions kind 5). */
interface UploadSource
