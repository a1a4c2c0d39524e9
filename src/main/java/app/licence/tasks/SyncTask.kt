package app.licence.tasks

import app.licence.LicenceFetcher

/**
 * Sign-in's licence refresh (Koin ModuleDefinitions index 20): SignInFlow runs
 * [delegate].fetchLicence() after the user is resolved.
 */
class SyncTask(@JvmField val delegate: LicenceFetcher)
