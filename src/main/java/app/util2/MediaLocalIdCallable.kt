package app.util2

import app.common.getValueOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The signed-in user's id as a flow (null when none is stored); ConfigFetcher reads its first value. */
class MediaLocalIdCallable(private val userProvider: UserProvider) {
    fun flow(): Flow<String?> = flow { emit(userProvider.get().getValueOrNull()) }
}
