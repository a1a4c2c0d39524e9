/*
 * Implements SyncScheduler, which declares no members, so the class has none.
 */
package syncimpl

import sync.SyncScheduler

class SyncSchedulerImpl : SyncScheduler
