package app.notice.usecase

import app.notice.NoticeRepository

// The notice use cases, each a factory over the shared NoticeRepository
// (app/di5/DiModuleDefinitions kind 8).

class GetNoticesUseCase(val repository: NoticeRepository)

class DismissNoticeUseCase(val repository: NoticeRepository)
