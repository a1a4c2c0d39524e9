package app.carrier

/** A RUM action reference (app.model2.FeedbackScreens.parseAction): its id only. */
data class CarrierRef(val id: String)
