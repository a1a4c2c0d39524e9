package app.notice.source

/** The type app.notice.NoticeRepository is also bound as (app/di5/DiModuleDefinitions kind 10). */
interface NoticeSource
