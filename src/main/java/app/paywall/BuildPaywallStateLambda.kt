/*
 * Turns a five-slot product state into the PaywallState shown on the paywall. The slots are cast
 * in order to app config, selected id, product list, loading flag and error. The config supplies
 * the terms and privacy links. The product list decides between a sorted list of selectable rows
 * and a row of placeholders. When the products are not ready and an error is present, it also
 * records an analytics entry and leaves the paywall before the state is built.
 */
package app.paywall

import app.config7.AppConfigDomainModel
import app.state2.Tuple5
import app.util6.addListItem
import app.strings.StringResolver
import billing.ProductDomainModel
import app.common.localizedValue
import app.rating.toDataSource
import errors.AlbumError
import ui.PaywallState
import ui.PlaceholderContent
import ui.ProductRowModel
import ui.ProductsContent

internal class BuildPaywallStateLambda(
    private val model: ProductViewModel,
) : suspend (Tuple5) -> PaywallState {
    /** ProductViewModel passes the lambda's continuation (null) second. */
    constructor(model: ProductViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(model)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(productState: Tuple5): PaywallState {
        // Slot order matters: a non-null value of the wrong type in any slot makes its cast throw
        // ClassCastException.
        val appConfigDomainModel = productState.first as AppConfigDomainModel?
        val q: String? = productState.second as String?
        val shopItems: List<ProductDomainModel> = productState.third as List<ProductDomainModel>
        val loading = productState.fourth as Boolean
        val error = productState.fifth as AlbumError?

        val termsUrl = localizedValue("", appConfigDomainModel?.settings?.termsOfUse)
        val privUrl = localizedValue("", appConfigDomainModel?.settings?.privacyPolicy)
        val shopItemsSize = shopItems.size

        // Products are shown only when there are some and every one has a price.
        val readyToSendTaskCompleted = shopItemsSize != 0 && shopItems.all { product -> product.price != null }

        // The state is still built and returned after the exit, and it shows placeholders because
        // the products were not ready.
        if (!readyToSendTaskCompleted && error != null) {
            model.analytics.addListItem((model.dispatchers as StringResolver).getString(2131886391), "Paywall", null, 124)
            model.navigator.exitPaywall()
        }

        val products = if (readyToSendTaskCompleted) {
            // With no selected id, the first product of the unsorted list is chosen; first()
            // cannot throw here because readiness requires a non-empty list.
            ProductsContent(
                selected = q ?: shopItems.first().id,
                products = shopItems.sortedWith(ScoreComparator())
                    .map { product ->
                        ProductRowModel(
                            id = product.id,
                            price = product.price ?: "",
                            credits = (model.dispatchers as StringResolver).formatString(2131886751, product.monthlyPropertyCredit),
                            type = product.type,
                            productId = product.productId,
                            name = product.name
                        )
                    }.toDataSource()
            )
        } else {
            // Example: an empty list gives 3 placeholder rows, while two products still lacking a
            // price give 2.
            PlaceholderContent(
                if (shopItemsSize == 0) {
                    3
                } else {
                    shopItemsSize
                }
            )
        }

        return PaywallState(
            contents = products,
            isLoading = loading,
            urlTerms = termsUrl,
            urlPrivacy = privUrl
        )
    }
}
