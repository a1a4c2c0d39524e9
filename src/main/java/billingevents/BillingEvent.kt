package billingevents

/** What the free-trial start screen sends its view model (app.paywall.ListViewModel): close, start, see the plans. */
sealed interface BillingEvent
