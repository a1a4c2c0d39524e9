package app.errors

import errors.AlbumError

/**
 * What went wrong on the app's side of a Play Billing query: the product is unknown to the store,
 * or it came back without a subscription offer (token or price).
 */
enum class BillingError : AlbumError {
    SKUNotFound,
    EmptyOfferToken;

    override val message: String
        get() = name
}
