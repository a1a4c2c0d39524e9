package app.source

/**
 * Where the fetched licence is kept; [app.retry.SubscriptionStore] is the one over the `license` table.
 */
interface LicenceLocalSource
