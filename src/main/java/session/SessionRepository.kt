package session

import kotlinx.coroutines.flow.Flow

/**
 * A type app/module2/KoinModuleLambda (kind 26) binds a definition as; MediaViewModel takes it.
 * The signed-in session as the main view model observes it: null once there is none
 * (CollectSessionLambda then sends the user back to the login screen).
 */
interface SessionRepository {
    fun observe(): Flow<Any?>
}
