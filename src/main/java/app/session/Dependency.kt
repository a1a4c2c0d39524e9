/*
 * Pairs a mutex with an optional, reassignable subscriber.
 */
package app.session

import subscribers.Subscriber
import sync.Mutex

data class Dependency(val mutex: Mutex, var subscriber: Subscriber? = null)
