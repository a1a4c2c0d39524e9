package app.address

import app.state2.Tuple7
import kotlin.coroutines.Continuation

/**
 * Flow map transforms picked by kind. Kind 2 builds the address picker's state from the seven
 * values SearchViewModel combines (address, location loading, user locale, autocompletion flag,
 * predictions, chosen location and error) through FeedbackDraftMapper.
 */
class AccessTokenStore(
    val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? {
        when (kind) {
            2 -> {
                val values = p1 as Array<*>
                return FeedbackDraftMapper.map(Tuple7(values[0], values[1], values[2], values[3], values[4], values[5], values[6]))
            }
            else -> TODO("AccessTokenStore kind $kind")
        }
    }
}
