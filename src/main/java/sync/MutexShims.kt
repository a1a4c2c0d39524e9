package sync

// kotlinx.coroutines under the name app.session.Dependency uses: Mutex = kotlinx.coroutines.sync.Mutex.

typealias Mutex = kotlinx.coroutines.sync.Mutex
