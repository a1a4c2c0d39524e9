@file:Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.settings.contact.model

// The contact-us screen's view state (phone, e-mail and chat options) under the name AbstractStreamDecoder uses.

typealias ContactUsViewState = app.settings.ui.ContactUsDataUiModel
