package app.purchase

/** The effect opening the purchase page at url (app.effects.IntentEffectHandler kind 6). */
data class PurchaseRequest(val url: String)
