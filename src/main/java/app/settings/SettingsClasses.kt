/*
 * These classes only hold their constructor-injected dependencies. IngestionErrorCode reaches the
 * user repository through the LocalIdResolver it holds.
 */
package app.settings

import app.user2.UserRepository
import app.util2.MediaLocalIdCallable

// Factories over the user repository (app/di/modules/ModuleDefinitions 13-15, app/mapper/ModuleFunction 11).

class LocalIdResolver(val mediaLocalIdCallable: MediaLocalIdCallable, val userRepository: UserRepository)

class SettingsStore(val userRepository: UserRepository)

class IngestionErrorCode(val localIdResolver: LocalIdResolver)
