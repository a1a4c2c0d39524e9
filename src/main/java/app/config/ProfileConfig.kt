package app.config

/** Passed to ProfileInstallerCallback's secondary constructor, which ignores it. */
interface ProfileConfig
