/*
 * Fifteen use-case classes, each only keeping the CoreStore passed to its constructor as the
 * public val store and declaring no methods of its own.
 */
package app.core.usecase

import app.core.CoreStore

// The item use cases, each a factory over the shared CoreStore (app/di7/ServiceModules coreModule).

class LoadItemsUseCase(val store: CoreStore)

/**
 * Like the others here, store is a constructor val, so it cannot be swapped after the use case is
 * built.
 */
class SaveItemUseCase(val store: CoreStore)

class DeleteItemUseCase(val store: CoreStore)

class UpdateItemUseCase(val store: CoreStore)

class ObserveItemsUseCase(val store: CoreStore)

class GetItemUseCase(val store: CoreStore)

class ClearItemsUseCase(val store: CoreStore)

class RefreshItemsUseCase(val store: CoreStore)

class SyncItemsUseCase(val store: CoreStore)

class CountItemsUseCase(val store: CoreStore)

class SearchItemsUseCase(val store: CoreStore)

class SortItemsUseCase(val store: CoreStore)

class FilterItemsUseCase(val store: CoreStore)

class ExportItemsUseCase(val store: CoreStore)

class ImportItemsUseCase(val store: CoreStore)
