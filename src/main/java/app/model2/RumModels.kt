package app.model2

// The RUM event model types parsed by UiHelpers (parsePlan, parseFrustration, parseContext), under
// the names the merged code gives them: M_2 = DdSession, U_2 = Plan, z = Frustration.Type,
// h0_2 = Context, q5.q_2 = Frustration.

typealias M_2 = DdSession
typealias U_2 = Plan
typealias z = FrustrationType
typealias h0_2 = RumContext

/** The Datadog session of an event; plan is the session plan. */
data class DdSession(val plan: Plan)

/** The session plan, sent by its number. */
enum class Plan(val jsonValue: Number) {
    PLAN_1(1),
    PLAN_2(2)
}

/** The frustration signals of an action. */
data class Frustration(val type: List<FrustrationType>)

/** One frustration signal, sent by its name. */
enum class FrustrationType(val jsonValue: String) {
    RAGE_CLICK("rage_click"),
    DEAD_CLICK("dead_click"),
    ERROR_CLICK("error_click"),
    RAGE_TAP("rage_tap"),
    ERROR_TAP("error_tap")
}

/** An event's custom attributes, kept as parsed. */
data class RumContext(val additionalProperties: Map<String, Any?>)
