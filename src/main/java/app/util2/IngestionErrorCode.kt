package app.util2

import app.store.PreferenceStore

/** Where SessionTokenProcessor reads or writes the id token (key c1005e82…): the app's preferences, opened on first use. */
class IngestionErrorCode(val source: Lazy<PreferenceStore>)
