package app.paywall

import app.config7.AppConfigDomainModel
import app.state2.Tuple5
import app.util6.AppUtils
import billing.ProductDomainModel
import common.CommonUtils
import datasource.toDataSource
import errors.AlbumError
import ui.PaywallState
import ui.PlaceholderContent
import ui.ProductRowModel
import ui.ProductsContent

internal class BuildPaywallStateLambda(
    private val model: ProductViewModel,
) {
    /**
     * Builds the paywall state from config, selected id, products, loading flag and error.
     */
    suspend operator fun invoke(productState: Tuple5<AppConfigDomainModel?, String?, List<ProductDomainModel>, Boolean, AlbumError?>): PaywallState {
        val appConfigDomainModel = productState.unit1
        val q: String? = productState.second
        val shopItems: List<ProductDomainModel> = productState.third
        val loading = productState.boolean4
        val error = productState.fifth

        val termsUrl = CommonUtils.localizedValue("", appConfigDomainModel?.settings?.termsOfUse)
        val privUrl = CommonUtils.localizedValue("", appConfigDomainModel?.settings?.privacyPolicy)
        val shopItemsSize = shopItems.size

        // Products are shown only when there are some and every one has a price.
        val readyToSendTaskCompleted = shopItemsSize != 0 && shopItems.all { product -> product.price != null }

        // An error with no fully priced products shows a message and leaves the paywall, but a
        // state is still returned.
        if (!readyToSendTaskCompleted && error != null) {
            AppUtils.addListItem(model.messages, model.dispatchers.getString(2131886391), "Paywall", null, 124)
            model.navigator.exitPaywall()
        }

        val products = if (readyToSendTaskCompleted) {
            // With no selection, the first product of the unsorted list is selected, which may not
            // be the first one shown.
            ProductsContent(
                selected = q ?: shopItems.first().id,
                products = shopItems.sortedWith(ScoreComparator())
                    .map { product ->
                        ProductRowModel(
                            id = product.id,
                            price = product.price ?: "",
                            credits = model.dispatchers.formatString(2131886751, product.monthlyPropertyCredit),
                            type = product.type,
                            productId = product.productId,
                            name = product.name
                        )
                    }.toDataSource()
            )
        } else {
            // One placeholder per product, or three when the list is empty. For example, 2
            // products with a missing price give 2 placeholders.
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
