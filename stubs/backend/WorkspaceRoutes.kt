// Stand-in for the backend's suite API (WorkspaceApi: workspace, app customization, credits,
// albums, property details, media, ingestion, billing, licence, referral), the upload host
// (PresignedUrlApi presigned-urls, and the signed storage POST that PasswordApi sends), the
// app-config host (SiteConfigApi) and the media CDN the app reads cdnS3Key values from.
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.util.Date
import java.util.UUID

class WorkspaceRoutes(private val server: BackendServer) {
    private val state = server.state

    fun suite(call: Call, user: User): Answer? {
        val r = call.rest
        val m = call.method
        if (r.startsWith("customer/user/")) return server.account.user(call, user)
        return synchronized(state) {
            val ws = state.workspaces.getValue(user.workspaceId)
            when {
                m == "GET" && r.matches(Regex("customer/workspace/[^/]+/app-customization")) -> {
                    ownWorkspace(r.split('/')[2], user)
                    // The seed's top-level keys replace the default configuration's.
                    Answer.json(JsonObject(DEFAULT_WORKSPACE_CONFIG + state.workspaceConfig.orEmpty()))
                }
                m == "GET" && r.matches(Regex("workspace/[^/]+/credits")) -> {
                    val w = ownWorkspace(r.split('/')[1], user)
                    Answer.json(jsonOf("propertyCredit" to w.credits, "nextCreditDate" to Date(System.currentTimeMillis() + 30L * 86_400_000)))
                }
                m == "GET" && r.matches(Regex("customer/workspace/[^/]+")) -> {
                    val w = ownWorkspace(r.split('/')[2], user)
                    Answer.json(
                        jsonOf(
                            "name" to w.name,
                            "workspace_config" to jsonOf("isWatermarkConfigured" to false, "isWatermarkActive" to false, "isWatermarkMandatory" to false),
                            "features" to jsonOf("referral_program" to true),
                            "network" to null,
                            "is_referred" to (w.referredBy != null),
                        ),
                    )
                }
                m == "GET" && r == "customer/album/property-details/common-tags" -> Answer.json(state.commonTags ?: DEFAULT_TAGS)
                r.matches(Regex("customer/album/[^/]+/property-details")) -> {
                    val album = album(r.split('/')[2], user)
                    when (m) {
                        "GET" -> Answer.json(album.propertyDetails ?: jsonOf("albumUuid" to album.uuid))
                        // A POST changes the fields it sends (the description alone, say) and keeps the others.
                        "POST" -> {
                            album.propertyDetails = JsonObject(album.propertyDetails.orEmpty() + call.json + ("albumUuid" to JsonPrimitive(album.uuid)))
                            Answer.json(album.propertyDetails!!)
                        }
                        else -> null
                    }
                }
                m == "POST" && r == "customer/album" -> createAlbum(call.json, user, ws)
                m == "GET" && r == "customer/albums" -> listAlbums(call, user)
                r.matches(Regex("customer/albums/[^/]+")) -> {
                    val album = album(r.split('/')[2], user)
                    when (m) {
                        "GET" -> Answer.json(albumJson(album))
                        "PATCH" -> {
                            album.name = call.json.strOrFail("name")
                            Answer.json(albumJson(album))
                        }
                        "DELETE" -> {
                            state.albums.remove(album)
                            state.media.removeIf { it.albumUuid == album.uuid }
                            Answer.empty()
                        }
                        else -> null
                    }
                }
                m == "GET" && r == "customer/media" -> listMedia(call, user)
                m == "POST" && r.matches(Regex("customer/media/[^/]+/version")) -> {
                    val media = media(r.split('/')[2], user)
                    addVersion(media, call)
                }
                // A copy: a new media of the version's album, the file its original.
                m == "POST" && r.matches(Regex("customer/media/from-version/[^/]+")) -> {
                    val versionId = r.split('/')[3]
                    val source = state.media.firstOrNull { md -> !md.deleted && md.versions.any { it.uuid == versionId } && ownsAlbum(md.albumUuid, user) }
                        ?: throw HttpError(404, "no version $versionId")
                    val file = filePart(call)
                    val copy = Media(UUID.randomUUID().toString(), source.albumUuid, file.filename ?: source.filename, Date(), source.reference, source.source)
                    val key = "media/${copy.uuid}/original"
                    state.objects[key] = StoredObject(file.bytes, file.contentType ?: "image/jpeg")
                    copy.versions += MediaVersion(UUID.randomUUID().toString(), key, key, Date(), "original")
                    state.media += copy
                    Answer.empty()
                }
                m == "DELETE" && r.matches(Regex("customer/media/[^/]+/soft-delete")) -> {
                    media(r.split('/')[2], user).deleted = true
                    Answer.empty()
                }
                m == "POST" && r == "media/archive" -> {
                    val ids = (call.json["mediaList"] as? JsonArray ?: throw HttpError(400, "missing field mediaList")).map { it.jsonPrimitive.content }
                    ids.map { media(it, user) }.forEach { it.archived = true }
                    state.archives += jsonOf("email" to user.email, "locale" to call.json.strOrFail("locale"), "mediaList" to JsonArray(ids.map(::JsonPrimitive)),
                        "watermark" to (call.json["watermark"]?.jsonPrimitive?.content == "true"))
                    Answer.empty()
                }
                m == "POST" && r == "media/ingestion/batch" -> ingest(call.json, user)
                m == "GET" && r == "billing/products" -> Answer.json(state.products)
                m == "GET" && r == "billing/customer-portal" -> Answer.json(JsonPrimitive(server.portalUrl + ws.uuid))
                m == "POST" && r == "billing/google/mobile-callback" -> {
                    // Purchases are verified server-side against Google Play: only a token the Play
                    // Store stand-in holds (a test's own purchase) is accepted. Either way the purchase
                    // is recorded and the licence stays as it is.
                    listOf("purchaseToken", "orderId", "productId", "signature", "originalJson").forEach { call.json.strOrFail(it) }
                    state.purchases += call.json
                    if (call.json.str("purchaseToken") !in state.playPurchases) throw HttpError(402, "purchase cannot be verified")
                    Answer.empty()
                }
                m == "GET" && r == "billing/licence" -> Answer.json(
                    // A paid licence only when a test set it; else the workspace's running free
                    // trial, else an inactive one (the app's FREE_TRIAL_OVER).
                    if (ws.paid) jsonOf("uuid" to ws.uuid, "status" to "active", "type" to "premium", "expirationDate" to Date(System.currentTimeMillis() + 30L * 86_400_000),
                        "billingProduct" to jsonOf("name" to "premium"), "stripeSubscription" to null)
                    else if (ws.trialDays > 0) jsonOf("uuid" to ws.uuid, "status" to "active", "type" to "free_trial", "expirationDate" to Date(System.currentTimeMillis() + ws.trialDays * 86_400_000L),
                        "billingProduct" to jsonOf("name" to "Free trial", "trialDuration" to ws.trialDays), "stripeSubscription" to null)
                    else jsonOf("uuid" to ws.uuid, "status" to "inactive", "type" to "free_trial", "expirationDate" to Date(), "billingProduct" to null, "stripeSubscription" to null),
                )
                m == "POST" && r == "billing/referral/invite" -> {
                    val emails = (call.json["recipientsEmails"] as? JsonArray ?: throw HttpError(400, "missing field recipientsEmails")).map { it.jsonPrimitive.content }
                    if (emails.isEmpty() || emails.any { !it.contains('@') }) throw HttpError(400, "invalid recipients")
                    ws.invited += emails
                    Answer.empty()
                }
                m == "GET" && r == "billing/referral/workspace-data" -> {
                    val referees = state.workspaces.values.filter { it.referredBy == ws.uuid }.map { w ->
                        jsonOf("email" to state.users.firstOrNull { it.workspaceId == w.uuid }?.email, "workspaceName" to w.name, "totalFreeMonth" to 1)
                    }
                    Answer.json(jsonOf("code" to ws.referralCode, "accountReferral" to jsonOf("pendingFreeMonths" to referees.size), "referees" to referees))
                }
                else -> null
            }
        }
    }

    private fun ownWorkspace(id: String, user: User): Workspace {
        if (id != user.workspaceId) throw HttpError(if (id in state.workspaces) 403 else 404, "not your workspace")
        return state.workspaces.getValue(id)
    }

    private fun album(uuid: String, user: User): Album =
        state.albums.firstOrNull { it.uuid == uuid && it.workspaceId == user.workspaceId } ?: throw HttpError(404, "no album $uuid")

    private fun media(uuid: String, user: User): Media =
        state.media.firstOrNull { it.uuid == uuid && !it.deleted && ownsAlbum(it.albumUuid, user) } ?: throw HttpError(404, "no media $uuid")

    private fun ownsAlbum(uuid: String, user: User) = state.albums.any { it.uuid == uuid && it.workspaceId == user.workspaceId }

    /** One credit per album; 423 when none is left, 409 when the reference is taken. */
    private fun createAlbum(body: JsonObject, user: User, ws: Workspace): Answer {
        val name = body.strOrFail("name")
        val reference = body.strOrFail("reference")
        if (name.isBlank() || reference.isBlank()) throw HttpError(400, "name and reference are required")
        if (state.albums.any { it.workspaceId == ws.uuid && it.reference == reference }) throw HttpError(409, "album exists")
        if (ws.credits <= 0) throw HttpError(423, "no credits left")
        ws.credits--
        val album = Album(UUID.randomUUID().toString(), name, reference, Date(), ws.uuid, user.identifier)
        state.albums += album
        return Answer.json(albumJson(album))
    }

    /** Sorted by createdAt in the order asked; empty filters match everything, name/reference match case-insensitive substrings. */
    private fun listAlbums(call: Call, user: User): Answer {
        val perPage = call.qInt("itemsPerPage", 30).coerceAtLeast(1)
        val page = call.qInt("page", 1).coerceAtLeast(1)
        // createdAt is the sort order the app sends ("desc" or "asc"), newest first by default.
        val ascending = call.q("createdAt").equals("asc", ignoreCase = true)
        val found = state.albums.filter { a ->
            a.workspaceId == user.workspaceId &&
                a.name.contains(call.q("name"), ignoreCase = true) &&
                a.reference.contains(call.q("reference"), ignoreCase = true) &&
                (call.q("userIdentifier").isEmpty() || call.q("userIdentifier") == a.userId)
        }.let { albums -> if (ascending) albums.sortedBy { it.createdAt } else albums.sortedByDescending { it.createdAt } }
        return Answer.json(JsonArray(found.drop((page - 1) * perPage).take(perPage).map { albumJson(it) }))
    }

    private fun albumJson(a: Album): JsonObject {
        val items = state.media.filter { it.albumUuid == a.uuid && !it.deleted }
        val cover = items.firstOrNull()?.versions?.firstOrNull()?.key
        return jsonOf(
            "uuid" to a.uuid, "name" to a.name, "totalMedias" to items.size, "createdAt" to a.createdAt,
            "averageQualityScore" to null, "reference" to a.reference,
            "cover" to cover?.let { server.mediaCdnUrl + it }, "coverCdnS3Key" to cover,
            "isFullyDelivered" to (items.isNotEmpty() && items.all { it.versions.size > 1 }),
        )
    }

    /** workflowType is passed through by the app; it is not used to filter here. */
    private fun listMedia(call: Call, user: User): Answer {
        val album = album(call.q("albumUuid"), user)
        val perPage = call.qInt("itemsPerPage", 30).coerceAtLeast(1)
        val page = call.qInt("page", 1).coerceAtLeast(1)
        val items = state.media.filter { it.albumUuid == album.uuid && !it.deleted }
        return Answer.json(JsonArray(items.drop((page - 1) * perPage).take(perPage).map { mediaJson(it) }))
    }

    private fun mediaJson(md: Media) = jsonOf(
        "uuid" to md.uuid, "filename" to md.filename, "shootingDate" to md.shootingDate, "reference" to md.reference,
        "source" to jsonOf("name" to md.source),
        "versions" to md.versions.map { v ->
            jsonOf(
                "uuid" to v.uuid, "cdnS3Key" to v.key, "creationDate" to v.createdAt, "tag" to v.tag,
                "thumbnails" to jsonOf("small" to v.thumbnailKey, "medium" to v.thumbnailKey, "large" to v.key),
            )
        },
    )

    /** The image of a multipart upload: its "file" part (beside the edition's "origin"). */
    private fun filePart(call: Call): Part =
        parseMultipart(call).firstOrNull { it.name == "file" } ?: throw HttpError(400, "missing part file")

    private fun addVersion(md: Media, call: Call): Answer {
        val file = filePart(call)
        val versionId = UUID.randomUUID().toString()
        val key = "media/${md.uuid}/$versionId"
        state.objects[key] = StoredObject(file.bytes, file.contentType ?: "image/jpeg")
        md.versions += MediaVersion(versionId, key, key, Date(), "edited")
        return Answer.empty()
    }

    /** Creates one media per ingestion from the object the app uploaded to its signed URL. */
    private fun ingest(body: JsonObject, user: User): Answer {
        val ingestions = body["mediaIngestions"] as? JsonArray ?: throw HttpError(400, "missing field mediaIngestions")
        body.strOrFail("batchUuid")
        val results = ingestions.map { element ->
            val item = element.jsonObject
            val data = item["ingestionData"]?.jsonObject ?: throw HttpError(400, "missing ingestionData")
            val path = item["location"]?.jsonObject?.strOrFail("path") ?: throw HttpError(400, "missing location")
            if (!state.objects.containsKey(path)) throw HttpError(404, "nothing uploaded at $path")
            val reference = data.strOrFail("albumReference")
            val album = state.albums.firstOrNull { it.workspaceId == user.workspaceId && it.reference == reference } ?: throw HttpError(404, "no album $reference")
            val mediaReference = data.strOrFail("mediaReference")
            val existing = state.media.firstOrNull { it.albumUuid == album.uuid && it.reference == mediaReference && !it.deleted }
            val md = existing ?: Media(
                UUID.randomUUID().toString(), album.uuid, data.str("originalName") ?: mediaReference,
                parseDate(data.str("shootingDate")) ?: Date(), mediaReference, data.str("origin") ?: "mobile",
            ).also {
                it.versions += MediaVersion(UUID.randomUUID().toString(), path, path, Date(), "original")
                state.media += it
            }
            jsonOf("mediaUuid" to md.uuid, "mediaReference" to md.reference)
        }
        return Answer.json(JsonArray(results))
    }

    /** PresignedUrlApi, under uploadUrl: one signed POST form per requested file_id. */
    fun presigned(call: Call, user: User): Answer? {
        if (call.method != "POST" || call.rest != "presigned-urls") return null
        val medias = call.json["medias"] as? JsonArray ?: throw HttpError(400, "missing field medias")
        val context = call.json["context"]?.jsonObject ?: throw HttpError(400, "missing field context")
        val workspaceId = context.strOrFail("workspace_uuid")
        if (workspaceId != user.workspaceId) throw HttpError(403, "not your workspace")
        val albumRef = context.strOrFail("album_reference")
        val signed = synchronized(state) {
            medias.associate { element ->
                val m = element.jsonObject
                val fileId = m.strOrFail("file_id")
                val seconds = m["expiresIn"]?.jsonPrimitive?.intOrNull ?: 86_400
                val key = "uploads/$workspaceId/$albumRef/$fileId-${newCode()}"
                val signature = UUID.randomUUID().toString()
                state.uploadGrants[signature] = key to System.currentTimeMillis() + seconds * 1000L
                fileId to buildJsonObject {
                    put("url", server.storageUrl)
                    put("key", key)
                    put("fields", buildJsonObject { put("key", key); put("x-signature", signature) })
                }
            }
        }
        return Answer.json(jsonOf("signedUrls" to JsonObject(signed)))
    }

    /** The signed POST form: signed fields, then Content-Type, then the file. 403 for a bad or expired signature. */
    fun storageUpload(call: Call): Answer? {
        if (call.method != "POST") return null
        val parts = parseMultipart(call)
        val field = { name: String -> parts.firstOrNull { it.name == name && it.filename == null }?.let { String(it.bytes, Charsets.UTF_8) } }
        val key = field("key") ?: throw HttpError(400, "missing key")
        val file = parts.lastOrNull { it.name == "file" } ?: throw HttpError(400, "missing file")
        synchronized(state) {
            val grant = state.uploadGrants[field("x-signature") ?: ""]
            if (grant == null || grant.first != key || grant.second < System.currentTimeMillis()) throw HttpError(403, "bad signature")
        }
        state.objects[key] = StoredObject(file.bytes, field("Content-Type") ?: file.contentType ?: "application/octet-stream")
        return Answer.empty()
    }

    /**
     * The media CDN: GET mediaCdnUrl + key. Under the watermark CDN (mediaCdnWatermarkUrl + key)
     * the image comes with the watermark drawn over it: a white band across its middle half.
     */
    fun file(call: Call, watermark: Boolean = false): Answer? {
        if (call.method != "GET") return null
        val obj = state.objects[call.rest] ?: throw HttpError(404, "no file")
        state.served += call.exchange.requestURI.toString()
        if (!watermark) return Answer.bytes(obj.bytes, obj.contentType)
        val image = javax.imageio.ImageIO.read(obj.bytes.inputStream()) ?: throw HttpError(415, "not an image")
        val marked = java.awt.image.BufferedImage(image.width, image.height, java.awt.image.BufferedImage.TYPE_INT_RGB)
        marked.createGraphics().apply {
            drawImage(image, 0, 0, null)
            color = java.awt.Color.WHITE
            fillRect(0, image.height / 4, image.width, image.height / 2)
            dispose()
        }
        return Answer.bytes(java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(marked, "jpg", it) }.toByteArray(), "image/jpeg")
    }

    /** SiteConfigApi: any GET under configUrl answers the app settings JSON (AppConfigApiModel). */
    fun appConfig(call: Call): Answer? {
        if (call.method != "GET" || !call.rest.endsWith(".json")) return null
        return Answer.json(state.appConfig ?: defaultAppConfig())
    }

    private fun defaultAppConfig(): JsonObject {
        val page = { name: String -> jsonOf("en" to server.baseUrl + "pages/$name") }
        return jsonOf(
            "app" to "agents", "latest_android_build" to "22423", "latest_android_version" to "4.9.1",
            "market" to "market://details?id=com.cyvinor.realtors", "account" to server.baseUrl + "pages/account",
            "settings" to jsonOf(
                "help_center" to page("help"), "privacy_policy" to page("privacy"), "terms_of_use" to page("terms"),
                "contact_form" to page("contact"), "premium_subscription_url" to server.baseUrl + "pages/premium",
            ),
            "sdk_settings" to jsonOf("settings_url" to server.baseUrl + "pages/sdk-settings", "callback_url" to server.baseUrl + "pages/sdk-callback"),
            "app_uuid" to UUID.nameUUIDFromBytes("agents".toByteArray()).toString(),
        )
    }

    companion object {
        val DEFAULT_TAGS = jsonOf(
            "house" to listOf("garden", "garage", "pool", "terrace"),
            "apartment" to listOf("balcony", "elevator", "parking", "cellar"),
        )

        /** A workspace configuration with the fields whose JSON types the app's sdk.config models fix. */
        val DEFAULT_WORKSPACE_CONFIG = jsonOf(
            "main" to jsonOf("guidelines" to emptyList<Any>(), "roomHints" to emptyList<Any>(), "shots" to emptyList<Any>()),
            "options" to emptyList<Any>(),
            "optionsItems" to emptyList<Any>(),
            "theme" to jsonOf("editingOptionsTitle" to jsonOf("en" to "Editing options")),
            "setup" to jsonOf(
                "mediaNameDisplay" to true, "forceMediaName" to false, "isFlashEnabled" to true, "importFromGallery" to true,
                "isRoomHintEnabled" to false, "compression" to jsonOf("max_weight" to 2000, "ratio" to 80, "max_cycle" to 5),
                "hdr" to jsonOf("enabled" to false, "default" to false), "feedbacks" to emptyList<Any>(),
                "forceLandscapeCapture" to false, "isAddressAutoCompletionEnabled" to false,
            ),
            "miveRel" to jsonOf("magicEraser" to true, "skyReplacement" to emptyList<Any>(), "wallPainting" to emptyList<Any>()),
            "contactDetails" to jsonOf("phoneNumber" to null, "email" to null, "chatUrl" to null),
        )
    }
}

