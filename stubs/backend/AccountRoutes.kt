// Stand-in for the backend's account side: the UAM auth host (AuthApi: login, refresh,
// reset_password), the suite's sign-up support (LocaleApi: customer/locales-countries,
// customer/app-member) and the user calls of WorkspaceApi (customer/user/{id}, .../disable).
package backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.util.Locale
import java.util.UUID

class AccountRoutes(private val server: BackendServer) {
    private val state = server.state

    /** AuthApi, under accountUrl. Wrong credentials or tokens answer 401. */
    fun auth(call: Call): Answer? {
        if (call.method != "POST") return null
        return synchronized(state) {
            when (call.rest) {
                "login" -> {
                    val user = state.userByEmail(call.json.strOrFail("username"))
                    if (user == null || user.disabled || user.password != call.json.strOrFail("password")) {
                        throw HttpError(401, "wrong credentials")
                    }
                    Answer.json(server.issueTokens(user))
                }
                "refresh" -> {
                    val userId = state.refreshTokens.remove(call.json.strOrFail("refresh_token")) ?: throw HttpError(401, "unknown refresh token")
                    val user = state.users.firstOrNull { it.identifier == userId && !it.disabled } ?: throw HttpError(401, "user disabled")
                    Answer.json(server.issueTokens(user))
                }
                "reset_password" -> {
                    // Answers the same whether or not the address is known. The reset token is kept
                    // in memory (no mail can be sent here) and printed for whoever runs the stub.
                    val user = state.userByEmail(call.json.strOrFail("email"))
                    if (user != null) {
                        val token = UUID.randomUUID().toString()
                        state.passwordResets[token] = user.identifier
                        println("backend stand-in: password reset for ${user.email}: $token")
                    }
                    Answer.empty()
                }
                else -> null
            }
        }
    }

    /** LocaleApi, under suiteUrl, no auth. */
    fun locale(call: Call): Answer? = when {
        call.method == "GET" && call.rest == "customer/locales-countries" -> Answer.json(localesAndCountries())
        call.method == "POST" && call.rest == "customer/app-member" -> synchronized(state) { signUp(call.json) }
        else -> null
    }

    /** Sign-up answers 409 for a known address, 422 for an uninvited one without details and 406 for an unknown referral code (the app's mappers). */
    private fun signUp(body: JsonObject): Answer {
        val email = body.strOrFail("email").trim()
        val password = body.strOrFail("password")
        if (email.isEmpty() || !email.contains('@') || password.isEmpty()) throw HttpError(400, "email and password are required")
        if (state.userByEmail(email) != null) throw HttpError(409, "user already exists")
        // Only an address a workspace invited may sign up with its credentials alone; anyone else
        // is asked for their details first (422, the app's "not invited").
        if (body.str("firstname") == null && state.workspaces.values.none { email in it.invited }) throw HttpError(422, "not invited")
        val referralCode = body.str("referralCode")?.takeIf { it.isNotBlank() }
        val referrer = referralCode?.let { code ->
            state.workspaces.values.firstOrNull { it.referralCode.equals(code.trim(), ignoreCase = true) } ?: throw HttpError(406, "wrong referral code")
        }
        val countryCode = body.str("countryCode")
        val locale = countryCode?.let { country -> LOCALES.firstOrNull { it.endsWith("_" + country.uppercase(Locale.ROOT)) } } ?: LOCALES.first()
        val workspace = state.newWorkspace(listOfNotNull(body.str("firstname"), body.str("lastname")).joinToString(" ").ifBlank { email }, referrer?.uuid)
        val user = User(
            UUID.randomUUID().toString(), newCode(), email, password, body.str("firstname"), body.str("lastname"),
            body.str("phoneNumber"), countryCode, locale, workspace.uuid,
        )
        state.users += user
        return Answer.json(
            jsonOf(
                "countryCode" to user.countryCode, "firstname" to user.firstname, "lastname" to user.lastname,
                "locale" to user.locale, "phoneNumber" to user.phoneNumber,
            ),
        )
    }

    /** WorkspaceApi user calls (customer/user/{id}[/disable]); a user may only reach their own record. */
    fun user(call: Call, caller: User): Answer? {
        val parts = call.rest.removePrefix("customer/user/").split('/')
        val id = parts[0]
        return synchronized(state) {
            val user = state.users.firstOrNull { it.identifier == id && !it.disabled } ?: throw HttpError(404, "no user $id")
            if (user.identifier != caller.identifier) throw HttpError(403, "not your user")
            when {
                parts.size == 1 && call.method == "GET" -> Answer.json(userJson(user))
                parts.size == 1 && call.method == "PATCH" -> {
                    // Merge-patch: only the fields present change.
                    val body = call.json
                    val other = body.str("email")?.let { state.userByEmail(it) }
                    if (other != null && other !== user) throw HttpError(409, "email already used")
                    if ("firstname" in body) user.firstname = body.str("firstname")
                    if ("lastname" in body) user.lastname = body.str("lastname")
                    if ("countryCode" in body) user.countryCode = body.str("countryCode")
                    if ("locale" in body) user.locale = body.str("locale")
                    if ("phoneNumber" in body) user.phoneNumber = body.str("phoneNumber")
                    body.str("email")?.let { user.email = it }
                    Answer.json(userJson(user))
                }
                parts.size == 2 && parts[1] == "disable" && call.method == "POST" -> {
                    user.disabled = true
                    server.revokeTokens(user)
                    Answer.empty()
                }
                else -> null
            }
        }
    }

    private fun userJson(user: User) = jsonOf(
        "identifier" to user.identifier, "reference" to user.reference, "firstname" to user.firstname,
        "lastname" to user.lastname, "email" to user.email, "phoneNumber" to user.phoneNumber,
        "roles" to listOf("ROLE_USER"), "countryCode" to user.countryCode, "locale" to user.locale,
    )

    private fun localesAndCountries(): JsonObject {
        val locales = LOCALES.map { tag ->
            val l = Locale(tag.substringBefore('_'), tag.substringAfter('_'))
            jsonOf("key" to tag, "value" to l.getDisplayName(l).replaceFirstChar { it.titlecase(l) })
        }
        val countries = Locale.getISOCountries().map { code ->
            jsonOf("key" to code, "value" to Locale("", code).getDisplayCountry(Locale.ENGLISH), "emojiFlag" to flag(code))
        }.sortedBy { (it["value"] as JsonPrimitive).content }
        return jsonOf("locales" to locales, "countries" to countries)
    }

    /** Regional-indicator pair for a two-letter country code. */
    private fun flag(code: String): String =
        code.uppercase(Locale.ROOT).map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")

    companion object {
        val LOCALES = listOf("en_US", "en_GB", "fr_FR", "de_DE", "es_ES", "it_IT", "nl_NL", "pt_PT")
    }
}
