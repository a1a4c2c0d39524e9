package app.contact.usecase

import app.contact.source.ContactSource

// The contact use cases, each a factory over the ContactSource (app/di5/DiModuleDefinitions kind 27).

class GetContactUseCase(val source: ContactSource)

class SaveContactUseCase(val source: ContactSource)

class ValidateEmailUseCase(val source: ContactSource)

class ValidatePhoneUseCase(val source: ContactSource)

class FormatContactUseCase(val source: ContactSource)
