package app.profile.mapping

import app.profile2.ProfileSource

/** Built over the profile source by the else branch of app/di/modules/ModuleDefinitions (no module registers it). */
class ProfileMapper(val source: ProfileSource)
