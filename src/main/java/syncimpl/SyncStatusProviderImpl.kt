/*
 * Implements SyncStatusProvider, which declares no members, so the class has none.
 */
package syncimpl

import sync.SyncStatusProvider

class SyncStatusProviderImpl : SyncStatusProvider
