// Stand-in for the app's own HTTP backend (suite API, UAM auth, upload host, app-config host,
// AI-edit and description services, media CDN) and for the analytics client's hosts (Segment's
// project settings and batch upload), which cannot be reached here. One in-memory
// server on 127.0.0.1 serves every base URL under its own path prefix (see the *Url properties).
// Users come from a seed (file or JSON text passed at start); there is no built-in account.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/** Thrown by a handler to answer with [status] and a small JSON error body. */
class HttpError(val status: Int, message: String) : RuntimeException(message)

/** One request as the handlers see it; [rest] is the path after the family prefix. */
class Call(val exchange: HttpExchange, val method: String, val rest: String, val query: Map<String, String>, val body: ByteArray) {
    val json: JsonObject by lazy {
        try {
            Json.parseToJsonElement(String(body, Charsets.UTF_8)).jsonObject
        } catch (e: Exception) {
            throw HttpError(400, "malformed JSON body")
        }
    }
    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
    fun q(name: String): String = query[name] ?: ""
    fun qInt(name: String, default: Int): Int = query[name]?.toIntOrNull() ?: default
}

class Answer(val status: Int, val body: ByteArray, val contentType: String) {
    companion object {
        fun json(element: JsonElement, status: Int = 200) = Answer(status, element.toString().toByteArray(), "application/json")
        /** Retrofit's Call<Unit> ignores the body; 200 with no content keeps a non-null Response body. */
        fun empty() = Answer(200, ByteArray(0), "application/json")
        fun bytes(data: ByteArray, type: String) = Answer(200, data, type)
    }
}

class User(
    val identifier: String,
    val reference: String,
    var email: String,
    var password: String,
    var firstname: String?,
    var lastname: String?,
    var phoneNumber: String?,
    var countryCode: String?,
    var locale: String?,
    val workspaceId: String,
    var disabled: Boolean = false,
)

class Workspace(
    val uuid: String,
    var name: String,
    var credits: Int,
    val referralCode: String,
    val referredBy: String?,
) {
    val invited = mutableListOf<String>()
    /** Days of a running free trial (seed "trialDays"); 0: the trial is over. */
    var trialDays = 0
    /** A paid (premium) licence: set only by a test's own call, never by the stand-in. */
    var paid = false
}

class Album(val uuid: String, var name: String, val reference: String, val createdAt: Date, val workspaceId: String, val userId: String) {
    var propertyDetails: JsonObject? = null
}

class MediaVersion(val uuid: String, val key: String, val thumbnailKey: String, val createdAt: Date, val tag: String)

class Media(val uuid: String, val albumUuid: String, val filename: String, val shootingDate: Date, val reference: String, val source: String) {
    val versions = mutableListOf<MediaVersion>()
    var deleted = false
    var archived = false
}

class StoredObject(val bytes: ByteArray, val contentType: String)

/** Everything the server holds. Guarded by its own monitor; handlers lock it for each request. */
class BackendState(seed: JsonObject) {
    val users = mutableListOf<User>()
    val workspaces = mutableMapOf<String, Workspace>()
    val albums = mutableListOf<Album>()
    val media = mutableListOf<Media>()
    val objects = ConcurrentHashMap<String, StoredObject>()
    val accessTokens = mutableMapOf<String, Pair<String, Long>>()
    val refreshTokens = mutableMapOf<String, String>()
    val uploadGrants = mutableMapOf<String, Pair<String, Long>>()
    val passwordResets = mutableMapOf<String, String>()
    val purchases = mutableListOf<JsonObject>()
    /** The purchase tokens Google Play would verify: only a test's own purchase in the Play Store stand-in adds one. */
    val playPurchases = mutableSetOf<String>()
    /** The analytics events the app's Segment client uploaded (its batches' items, in order). */
    val analytics: MutableList<JsonObject> = java.util.Collections.synchronizedList(mutableListOf())
    /** The media the app had sent by e-mail (POST media/archive): the user's address, locale, media ids, watermark. */
    val archives = mutableListOf<JsonObject>()
    /** The CDN requests served (path and query), in order. */
    val served: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    val signUpCredits: Int = seed["signUpCredits"]?.jsonPrimitive?.intOrNull ?: 0
    val products: JsonArray = seed["products"] as? JsonArray ?: JsonArray(emptyList())
    val appConfig: JsonObject? = seed["appConfig"] as? JsonObject
    val workspaceConfig: JsonObject? = seed["workspaceConfig"] as? JsonObject
    val commonTags: JsonObject? = seed["commonTags"] as? JsonObject

    init {
        // Seed: {"workspaces":[{"uuid","name","credits","referralCode","referredBy","trialDays"}], "users":[{"email","password",
        // "firstname","lastname","phoneNumber","countryCode","locale","workspace"}], ...}
        for (w in (seed["workspaces"] as? JsonArray).orEmpty()) {
            val o = w.jsonObject
            val ws = Workspace(
                o.str("uuid") ?: UUID.randomUUID().toString(),
                o.str("name") ?: "Workspace",
                o["credits"]?.jsonPrimitive?.intOrNull ?: 0,
                o.str("referralCode") ?: newCode(),
                o.str("referredBy"),
            )
            ws.trialDays = o["trialDays"]?.jsonPrimitive?.intOrNull ?: 0
            workspaces[ws.uuid] = ws
        }
        for (u in (seed["users"] as? JsonArray).orEmpty()) {
            val o = u.jsonObject
            val email = o.str("email") ?: error("seed user without email")
            val password = o.str("password") ?: error("seed user $email without password")
            val wsId = o.str("workspace") ?: workspaces.keys.firstOrNull() ?: newWorkspace(email, null).uuid
            if (wsId !in workspaces) workspaces[wsId] = Workspace(wsId, email, 0, newCode(), null)
            users += User(
                o.str("identifier") ?: UUID.randomUUID().toString(),
                o.str("reference") ?: newCode(),
                email, password, o.str("firstname"), o.str("lastname"), o.str("phoneNumber"),
                o.str("countryCode"), o.str("locale"), wsId,
            )
        }
    }

    fun newWorkspace(name: String, referredBy: String?): Workspace {
        val ws = Workspace(UUID.randomUUID().toString(), name, signUpCredits, newCode(), referredBy)
        workspaces[ws.uuid] = ws
        return ws
    }

    fun userByEmail(email: String): User? = users.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }
}

fun JsonObject.str(name: String): String? = (this[name] as? JsonPrimitive)?.contentOrNull
fun JsonObject.strOrFail(name: String): String = str(name) ?: throw HttpError(400, "missing field $name")
fun newCode(): String = UUID.randomUUID().toString().replace("-", "").take(8).uppercase(Locale.ROOT)

/** The app's DateSerializer pattern (app.state2.DateSerializer). */
fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(date)

fun parseDate(text: String?): Date? =
    text?.let { runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(it) }.getOrNull() }

/**
 * The server. [start] binds 127.0.0.1 on a free port; the app's base-URL settings map to the
 * properties below (suiteUrl, accountUrl, uploadUrl, configUrl, miveRelUrl, descriptionUrl,
 * mediaCdnUrl, mediaCdnWatermarkUrl). Seed: JSON text, see [BackendState].
 */
class BackendServer(seed: JsonObject) {
    val state = BackendState(seed)
    private var server: HttpServer? = null
    private val http = Executors.newFixedThreadPool(4) { r -> Thread(r, "backend-http").apply { isDaemon = true } }
    private val jobs = Executors.newSingleThreadExecutor { r -> Thread(r, "backend-ai").apply { isDaemon = true } }

    val port: Int get() = server?.address?.port ?: error("not started")
    val baseUrl: String get() = "http://127.0.0.1:$port/"
    val suiteUrl get() = baseUrl + "suite/"
    val accountUrl get() = baseUrl + "uam/"
    val uploadUrl get() = baseUrl + "upload/"
    val configUrl get() = baseUrl + "config/"
    val miveRelUrl get() = baseUrl + "ai/v1/"
    val descriptionUrl get() = baseUrl + "description/"
    val mediaCdnUrl get() = baseUrl + "cdn/"
    val mediaCdnWatermarkUrl get() = baseUrl + "cdn-watermark/"
    val storageUrl get() = baseUrl + "storage/"
    val portalUrl get() = baseUrl + "portal/"

    val account = AccountRoutes(this)
    private val workspace = WorkspaceRoutes(this)
    private val ai = AiRoutes(this, jobs)

    fun start(): BackendServer {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.createContext("/") { handle(it) }
        s.executor = http
        s.start()
        server = s
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
        http.shutdownNow()
        jobs.shutdownNow()
    }

    private fun handle(exchange: HttpExchange) {
        val answer = try {
            val path = exchange.requestURI.rawPath.trimStart('/')
            val query = parseQuery(exchange.requestURI.rawQuery)
            val body = exchange.requestBody.readBytes()
            val prefix = path.substringBefore('/')
            val rest = URLDecoder.decode(path.substringAfter('/', ""), "UTF-8")
            val call = Call(exchange, exchange.requestMethod, rest, query, body)
            when (prefix) {
                "uam" -> account.auth(call)
                "suite" -> if (rest == "customer/locales-countries" || rest == "customer/app-member") account.locale(call)
                    else workspace.suite(call, authorise(call))
                "upload" -> workspace.presigned(call, authorise(call))
                "storage" -> workspace.storageUpload(call)
                // The app reads its app-config JSON from the media CDN host (configUrl = mediaCdnUrl).
                "cdn" -> if (rest.startsWith("app_settings/")) workspace.appConfig(call) else workspace.file(call)
                "cdn-watermark" -> workspace.file(call, watermark = true)
                "config" -> workspace.appConfig(call)
                // The customer-portal URL and the help/privacy/terms/contact links of the app config.
                "portal", "pages" -> if (exchange.requestMethod == "GET") Answer(200, "<html><body>$prefix/$rest (stand-in)</body></html>".toByteArray(), "text/html") else null
                "ai" -> ai.miveRel(call.also { authorise(it) })
                "description" -> ai.description(call.also { authorise(it) })
                // Segment's hosts (segment/<host>/<path>): the project settings, and the batches of events.
                "segment" -> when {
                    rest.endsWith("/settings") -> Answer.json(buildJsonObject {
                        put("integrations", buildJsonObject { put("Segment.io", buildJsonObject { put("apiKey", rest.split('/')[3]) }) })
                    })
                    rest.endsWith("/import") && call.method == "POST" -> {
                        val text = (if (call.header("Content-Encoding") == "gzip") java.util.zip.GZIPInputStream(body.inputStream()).readBytes() else body).decodeToString()
                        Json.parseToJsonElement(text).jsonObject["batch"]?.jsonArray?.forEach { state.analytics += it.jsonObject }
                        Answer.json(JsonObject(emptyMap()))
                    }
                    else -> null
                }
                else -> null
            } ?: throw HttpError(404, "no route ${exchange.requestMethod} /$path")
        } catch (e: HttpError) {
            Answer.json(buildJsonObject { put("code", e.status); put("message", e.message) }, e.status)
        } catch (e: Exception) {
            Answer.json(buildJsonObject { put("code", 500); put("message", e.toString()) }, 500)
        }
        exchange.responseHeaders.add("Content-Type", answer.contentType)
        exchange.sendResponseHeaders(answer.status, if (answer.body.isEmpty()) -1 else answer.body.size.toLong())
        if (answer.body.isNotEmpty()) exchange.responseBody.use { it.write(answer.body) } else exchange.close()
    }

    /** Bearer access token -> its user, or 401 (the app's authenticator then refreshes). */
    fun authorise(call: Call): User {
        val token = call.header("Authorization")?.removePrefix("Bearer ")?.trim() ?: throw HttpError(401, "missing token")
        synchronized(state) {
            val (userId, expires) = state.accessTokens[token] ?: throw HttpError(401, "unknown token")
            if (System.currentTimeMillis() > expires) throw HttpError(401, "token expired")
            val user = state.users.firstOrNull { it.identifier == userId && !it.disabled } ?: throw HttpError(401, "user disabled")
            return user
        }
    }

    /** Issues JWT-shaped tokens carrying the claims SessionTokenProcessor reads. */
    fun issueTokens(user: User): JsonObject {
        val now = System.currentTimeMillis()
        val expires = now + TOKEN_LIFETIME_MS
        val header = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray())
        val accessPayload = buildJsonObject {
            put("sub", user.identifier)
            put("https://www.cyvinor.com/actor_tracking", user.identifier)
            put("exp", expires / 1000)
        }
        val idPayload = buildJsonObject {
            put("sub", user.identifier)
            put("email", user.email)
            put("https://www.cyvinor.com/workspaces", JsonArray(listOf(JsonPrimitive(user.workspaceId))))
            put("exp", expires / 1000)
        }
        // Both payloads are in the URL-safe Base64 alphabet, as in any JWT.
        val access = header + "." + Base64.getUrlEncoder().encodeToString(accessPayload.toString().toByteArray()) + "." + newCode()
        val id = header + "." + Base64.getUrlEncoder().encodeToString(idPayload.toString().toByteArray()) + "." + newCode()
        val refresh = UUID.randomUUID().toString()
        state.accessTokens[access] = user.identifier to expires
        state.refreshTokens[refresh] = user.identifier
        return buildJsonObject {
            put("access_token", access)
            put("refresh_token", refresh)
            put("id_token", id)
        }
    }

    fun revokeTokens(user: User) {
        state.accessTokens.entries.removeIf { it.value.first == user.identifier }
        state.refreshTokens.entries.removeIf { it.value == user.identifier }
    }

    companion object {
        const val TOKEN_LIFETIME_MS = 60 * 60 * 1000L

        fun parseQuery(raw: String?): Map<String, String> =
            raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }

        /** Starts from a seed given as a file path or as JSON text. */
        fun start(seed: String): BackendServer {
            val text = if (seed.trimStart().startsWith("{")) seed else File(seed).readText()
            return BackendServer(Json.parseToJsonElement(text).jsonObject).start()
        }

        /**
         * By hand: `main <seed.json>` or with the seed in the BACKEND_SEED environment variable
         * (a path or JSON text). Prints the base URLs and runs until killed.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val seed = args.firstOrNull() ?: System.getenv("BACKEND_SEED") ?: error("usage: BackendServer <seed.json | JSON text> (or BACKEND_SEED)")
            val server = start(seed)
            println("backend stand-in at ${server.baseUrl}")
            println("  suiteUrl=${server.suiteUrl}\n  accountUrl=${server.accountUrl}\n  uploadUrl=${server.uploadUrl}")
            println("  configUrl=${server.configUrl}\n  miveRelUrl=${server.miveRelUrl}\n  descriptionUrl=${server.descriptionUrl}\n  mediaCdnUrl=${server.mediaCdnUrl}")
            Thread.currentThread().join()
        }
    }
}

fun jsonOf(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(pairs.associate { (k, v) -> k to toJson(v) })

fun toJson(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Date -> JsonPrimitive(formatDate(v))
    is List<*> -> JsonArray(v.map { toJson(it) })
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to toJson(it.value) })
    else -> JsonPrimitive(v.toString())
}

/** Parts of a multipart/form-data body: name -> (filename, content type, bytes). */
class Part(val name: String, val filename: String?, val contentType: String?, val bytes: ByteArray)

fun parseMultipart(call: Call): List<Part> {
    val type = call.header("Content-Type") ?: throw HttpError(400, "not multipart")
    val boundary = type.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: throw HttpError(400, "no boundary")
    val body = call.body
    val delimiter = "--$boundary".toByteArray()
    val parts = mutableListOf<Part>()
    var pos = indexOf(body, delimiter, 0)
    while (pos >= 0) {
        var start = pos + delimiter.size
        if (start + 1 < body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
        start += 2 // CRLF
        val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), start)
        if (headerEnd < 0) break
        val headers = String(body, start, headerEnd - start, Charsets.UTF_8).split("\r\n")
        val next = indexOf(body, delimiter, headerEnd + 4)
        if (next < 0) break
        val content = body.copyOfRange(headerEnd + 4, next - 2)
        val disposition = headers.firstOrNull { it.startsWith("Content-Disposition", ignoreCase = true) }.orEmpty()
        val name = Regex("""name="([^"]*)"""").find(disposition)?.groupValues?.get(1).orEmpty()
        val filename = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
        val partType = headers.firstOrNull { it.startsWith("Content-Type", ignoreCase = true) }?.substringAfter(':')?.trim()
        parts += Part(name, filename, partType, content)
        pos = next
    }
    return parts
}

private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
    outer@ for (i in from..data.size - pattern.size) {
        for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
        return i
    }
    return -1
}
