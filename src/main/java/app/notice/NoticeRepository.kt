package app.notice

import app.notice.source.NoticeSource

/** The notice repository; registered as a singleton (app/di5/DiModuleDefinitions kinds 8 and 10). */
class NoticeRepository : NoticeSource
