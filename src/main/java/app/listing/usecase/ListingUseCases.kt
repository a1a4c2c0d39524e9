/*
 * Declares nine use-case classes with no body. Each holds a ListingRepository as a public val, and
 * no class here calls it.
 */
package app.listing.usecase

import app.listing.ListingRepository

// The listing use cases, each a factory over the shared ListingRepository
// (app/di5/DiModuleDefinitions kind 2).

class GetListingsUseCase(val repository: ListingRepository)

/**
 * The singular GetListingUseCase and the plural GetListingsUseCase have the same shape.
 */
class GetListingUseCase(val repository: ListingRepository)

class CreateListingUseCase(val repository: ListingRepository)

class UpdateListingUseCase(val repository: ListingRepository)

class DeleteListingUseCase(val repository: ListingRepository)

class PublishListingUseCase(val repository: ListingRepository)

class ObserveListingsUseCase(val repository: ListingRepository)

class RefreshListingsUseCase(val repository: ListingRepository)

class ClearListingsUseCase(val repository: ListingRepository)
