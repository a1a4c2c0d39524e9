package store

import kotlinx.coroutines.flow.Flow

/**
 * The store the app host (app/compose/ScreenLambda) reads as viewModel.store.component.instance:
 * accounts is the connection state it combines with the media waiting for ingestion.
 */
interface AccountStore {
    val accounts: Flow<Any?>
}

/** A store opened on first use (component.instance), in the style of app.util2.PreferenceStoreHolder. */
class StoreHolder(private val source: Lazy<Any>) {
    val component: StoreHolder get() = this

    val instance: Any get() = source.value
}
