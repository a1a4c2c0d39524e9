package app.util2

import app.store.PreferenceStore

/** Where SessionTokenProcessor reads or writes the current workspace's id (key e4dfad8a…): the app's preferences, opened on first use. */
class WorkspaceOwner(val source: Lazy<PreferenceStore>)
