package app.imageedit

import edition.StringSource

/**
 * Saves an AI edit result as a media of its album (the result screen's save): [repository] is the
 * AI edit repository whose backend the edited image is uploaded through.
 */
class ContentUseCase(@JvmField val repository: StringSource)
