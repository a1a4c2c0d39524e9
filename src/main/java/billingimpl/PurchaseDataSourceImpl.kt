/*
 * Implements billing.PurchaseDataSource and adds no members of its own.
 */
package billingimpl

import billing.PurchaseDataSource

class PurchaseDataSourceImpl : PurchaseDataSource
