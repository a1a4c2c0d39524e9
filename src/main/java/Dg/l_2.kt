package Dg

/**
 * Dg.l_2, which nothing in the tree describes: the state of the paged bottom sheet that
 * app.share.ComposeContentFunction branch 0 draws. [b] holds the sheet's pages; its size is the
 * pager's page count (app.share.DeferredTask kind 0).
 */
class l_2(@JvmField val b: List<Any?>)
