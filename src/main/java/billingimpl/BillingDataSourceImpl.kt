/*
 * Implements billing.BillingDataSource and adds no members of its own.
 */
package billingimpl

import billing.BillingDataSource

class BillingDataSourceImpl : BillingDataSource
