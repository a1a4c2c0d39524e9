package app.util2

import app.store.PreferenceStore

/** Where SessionTokenProcessor reads or writes the signed-in user's id (key 27225313…): the app's preferences, opened on first use. */
class IngestOwner(val source: Lazy<PreferenceStore>)
