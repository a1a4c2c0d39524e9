package ui

import billing.TaskKind
import kotlinx.collections.immutable.ImmutableList

/** What the paywall lists: the products once all are priced, else loading placeholders. */
sealed interface PaywallContents

/** The priced products, [selected] being the chosen product's id. */
data class ProductsContent(
    val selected: String,
    val products: ImmutableList<ProductRowModel>,
) : PaywallContents

/** [count] loading rows in place of the products. */
data class PlaceholderContent(val count: Int) : PaywallContents

/** One product row: its price and the credits it gives a month, as shown. */
data class ProductRowModel(
    val id: String,
    val price: String,
    val credits: String,
    val type: TaskKind,
    val productId: String,
    val name: String,
)

/** The paywall screen state (ProductViewModel.state). */
data class PaywallState(
    val contents: PaywallContents,
    val isLoading: Boolean,
    val urlTerms: String,
    val urlPrivacy: String,
) {
    companion object {
        /** Before anything is loaded: three placeholders, no links yet. */
        @JvmField
        val DEFAULT = PaywallState(PlaceholderContent(3), false, "", "")
    }
}
