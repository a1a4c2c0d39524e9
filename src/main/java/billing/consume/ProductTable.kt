package billing.consume

import app.album.db.MediaDaoHolder
import app.album.db.MediaDeleteStatement
import app.billing2.Product
import app.network.models.ProductApiModel
import app.state2.SuccessResult
import billing.ProductDomainModel
import billing.TaskKind

// The product table's DAO calls and the backend product mapping the billing use cases make. The
// mapping is the one of app/module2/KoinModuleLambda.kt kinds 7 and 8 (the merged mappers), kept
// here while that file is out of the build.

/** DELETE FROM product (MediaDeleteStatement 7). */
internal fun MediaDaoHolder.deleteAll() {
    val statement = MediaDeleteStatement(database, 7)
    val query = statement.acquire()
    try {
        query.executeUpdateDelete()
    } finally {
        statement.release(query)
    }
}

/** Inserts or replaces one product row. */
internal fun MediaDaoHolder.insert(product: Product) {
    queryHelper.upsert(product)
}

/** Backend products as domain products: only those with a productId, all PLANs, no price yet. */
internal fun List<ProductApiModel>.toDomain() = SuccessResult(
    filter { it.productId != null }.map { product ->
        ProductDomainModel(
            product.id ?: "",
            product.name ?: "",
            TaskKind.PLAN,
            product.productId ?: "",
            product.monthlyPropertyCredit ?: 0,
            product.initialPropertyCreditBonus ?: 0,
            null
        )
    }
)

/** The customer-portal URL as it comes. */
internal fun String.toDomain() = SuccessResult(this)
