package info

/** The type prefs.PrefsStore is also resolved as (album3.KoinModuleLambda kinds 5/7). */
interface AppInfoProvider
