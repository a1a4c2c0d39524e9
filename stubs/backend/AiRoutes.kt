// Stand-in for the AI services the app calls: the media-edition service (MiveRelService:
// services/{sky-replacement,floor-replacement,home-staging,wall-painting,magic-eraser} start a
// job, process/{id} reports it) and the description service (DescriptionService: process).
// Edits are plain computed transformations of the sent image (and mask); descriptions are built
// from the property details sent.
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import javax.imageio.ImageIO

/**
 * Starting an edit checks the request and decodes the image and mask before answering, so a bad
 * body or unreadable image fails at once with 400; an unknown service kind returns null, which the
 * server answers with 404. The accepted job is stored under a fresh UUID as PROCESSING and
 * transformed on the jobs executor, while the answer carries only that UUID. On success the job
 * saves a JPEG in the server's objects under ai/<uuid>.jpg and sets resultKey before marking
 * itself DELIVERED, so a poll of process/{uuid} that sees DELIVERED also gets the CDN URL. Any
 * exception in the job, such as a wall colour that is not hex, marks it FAILED. Descriptions are
 * written in French when the language starts with "fr", and in English otherwise.
 */
class AiRoutes(private val server: BackendServer, private val jobs: ExecutorService) {
    private class Job(@Volatile var status: String, @Volatile var resultKey: String? = null)

    private val processes = ConcurrentHashMap<String, Job>()

    /** Under miveRelUrl (".../ai/v1/"). */
    fun miveRel(call: Call): Answer? {
        val r = call.rest.removePrefix("v1/")
        return when {
            call.method == "POST" && r.startsWith("services/") -> start(r.removePrefix("services/"), call.json)
            call.method == "GET" && r.startsWith("process/") -> {
                val id = r.removePrefix("process/")
                val job = processes[id] ?: throw HttpError(404, "no process $id")
                Answer.json(
                    jsonOf(
                        "process" to jsonOf("uuid" to id, "status" to job.status),
                        "data" to job.resultKey?.let { jsonOf("image" to jsonOf("url" to server.mediaCdnUrl + it)) },
                    ),
                )
            }
            else -> null
        }
    }

    private fun start(kind: String, body: JsonObject): Answer? {
        if (kind !in KINDS) return null
        val data = body["data"]?.jsonObject ?: throw HttpError(400, "missing field data")
        val image = readImage(data["image"]?.jsonObject ?: throw HttpError(400, "missing field image"))
        val mask = (data["mask"] as? JsonObject)?.let { readImage(it) }
        if (kind == "magic-eraser" && mask == null) throw HttpError(400, "magic-eraser needs a mask")
        val settings = body["settings"] as? JsonObject ?: JsonObject(emptyMap())
        val id = UUID.randomUUID().toString()
        val job = Job("PROCESSING")
        processes[id] = job
        jobs.execute {
            try {
                val out = when (kind) {
                    "sky-replacement" -> replaceSky(image.first, settings.str("sky_template").orEmpty())
                    "floor-replacement" -> replaceFloor(image.first, settings.str("floor_template").orEmpty())
                    "wall-painting" -> paintWalls(image.first, (settings["colors"] as? JsonObject)?.str("wall").orEmpty())
                    "home-staging" -> stage(image.first, settings.str("home_style").orEmpty() + settings.str("room_type").orEmpty(), settings.str("keep_floor") !in setOf("false", "0"))
                    else -> erase(image.first, mask!!.first)
                }
                val bytes = ByteArrayOutputStream().also { ImageIO.write(out, "jpg", it) }.toByteArray()
                val key = "ai/$id.jpg"
                server.state.objects[key] = StoredObject(bytes, "image/jpeg")
                job.resultKey = key
                job.status = "DELIVERED"
            } catch (e: Exception) {
                job.status = "FAILED"
            }
        }
        return Answer.json(jsonOf("process" to jsonOf("uuid" to id)))
    }

    /** contentBytes is base64 image data; a URL or key of an object this server holds is also read. */
    private fun readImage(o: JsonObject): Pair<BufferedImage, String> {
        val content = o.strOrFail("contentBytes")
        val stored = server.state.objects[content.removePrefix(server.mediaCdnUrl)]
        val bytes = stored?.bytes ?: try {
            Base64.getMimeDecoder().decode(content.substringAfter("base64,"))
        } catch (e: IllegalArgumentException) {
            throw HttpError(400, "contentBytes is not base64")
        }
        val img = ImageIO.read(ByteArrayInputStream(bytes)) ?: throw HttpError(400, "contentBytes is not a readable image")
        val rgb = BufferedImage(img.width, img.height, BufferedImage.TYPE_INT_RGB)
        rgb.graphics.apply { drawImage(img, 0, 0, null); dispose() }
        return rgb to (o.str("contentType") ?: stored?.contentType ?: "image/jpeg")
    }

    private fun blend(c: Int, target: Int, w: Double): Int {
        val f = { shift: Int -> (((c shr shift) and 255) * (1 - w) + ((target shr shift) and 255) * w).toInt().coerceIn(0, 255) }
        return (f(16) shl 16) or (f(8) shl 8) or f(0)
    }

    private fun luminance(c: Int) = (0.299 * ((c shr 16) and 255) + 0.587 * ((c shr 8) and 255) + 0.114 * (c and 255)) / 255.0

    private fun templateColour(template: String, saturation: Float, brightness: Float): Int =
        java.awt.Color.HSBtoRGB((template.hashCode() and 0xffff) / 65535f, saturation, brightness) and 0xffffff

    /** Recolours the top region towards a sky gradient (hue from the template), brighter pixels more. */
    private fun replaceSky(img: BufferedImage, template: String): BufferedImage {
        val horizon = (img.height * 0.4).toInt().coerceAtLeast(1)
        val top = templateColour(template.ifEmpty { "blue" }, 0.55f, 0.95f)
        for (y in 0 until horizon) {
            val fade = 1 - y.toDouble() / horizon
            val target = blend(top, 0xe8f1ff, y.toDouble() / horizon)
            for (x in 0 until img.width) {
                val c = img.getRGB(x, y)
                img.setRGB(x, y, blend(c, target, 0.85 * luminance(c) * (0.3 + 0.7 * fade)))
            }
        }
        return img
    }

    /** Lays a plank pattern in the template's colour over the bottom region, keeping the shading. */
    private fun replaceFloor(img: BufferedImage, template: String): BufferedImage {
        val from = (img.height * 0.7).toInt()
        val base = templateColour(template.ifEmpty { "oak" }, 0.45f, 0.65f)
        val plank = (img.width / 12).coerceAtLeast(4)
        for (y in from until img.height) for (x in 0 until img.width) {
            val c = img.getRGB(x, y)
            val seam = x % plank == 0
            val shade = if (seam) 0x000000 else base
            img.setRGB(x, y, blend(c, shade, if (seam) 0.5 else 0.7 * (0.4 + 0.6 * luminance(c))))
        }
        return img
    }

    /** Tints the light, wall-like pixels of the middle band with the requested wall colour (#RRGGBB). */
    private fun paintWalls(img: BufferedImage, wall: String): BufferedImage {
        val colour = wall.removePrefix("#").toIntOrNull(16) ?: throw IllegalArgumentException("bad wall colour $wall")
        for (y in (img.height * 0.1).toInt() until (img.height * 0.75).toInt()) for (x in 0 until img.width) {
            val c = img.getRGB(x, y)
            val l = luminance(c)
            if (l > 0.35) {
                val r = (((colour shr 16) and 255) * l).toInt()
                val g = (((colour shr 8) and 255) * l).toInt()
                val b = ((colour and 255) * l).toInt()
                img.setRGB(x, y, blend(c, (r shl 16) or (g shl 8) or b, 0.75))
            }
        }
        return img
    }

    /** Draws simple furniture blocks (colours from the style and room type) on the lower middle; a floor not kept is laid anew (the bottom band). */
    private fun stage(img: BufferedImage, style: String, keepFloor: Boolean): BufferedImage {
        val g = img.createGraphics()
        val w = img.width
        val h = img.height
        if (!keepFloor) {
            g.color = java.awt.Color(templateColour(style + "floor", 0.3f, 0.3f))
            g.fillRect(0, (h * 0.88).toInt(), w, h - (h * 0.88).toInt())
        }
        g.color = java.awt.Color(templateColour(style, 0.35f, 0.55f))
        g.fillRect(w / 4, (h * 0.62).toInt(), w / 2, h / 8)
        g.color = java.awt.Color(templateColour(style + "back", 0.35f, 0.45f))
        g.fillRect(w / 4, (h * 0.52).toInt(), w / 2, h / 10)
        g.color = java.awt.Color(templateColour(style + "table", 0.25f, 0.35f))
        g.fillRect((w * 0.4).toInt(), (h * 0.8).toInt(), w / 5, h / 20)
        g.dispose()
        return img
    }

    /**
     * Fills the masked pixels from their unmasked neighbours, ring by ring from the mask's edge inwards.
     * The mask is black where nothing is drawn (the app's transparent mask, sent as JPEG); any stroke colour marks.
     */
    private fun erase(img: BufferedImage, maskImage: BufferedImage): BufferedImage {
        val w = img.width
        val h = img.height
        val masked = BooleanArray(w * h) { i ->
            val mx = (i % w) * maskImage.width / w
            val my = (i / w) * maskImage.height / h
            luminance(maskImage.getRGB(mx, my)) > 0.1
        }
        var remaining = masked.count { it }
        while (remaining > 0) {
            val filled = mutableListOf<Pair<Int, Int>>()
            for (i in masked.indices) if (masked[i]) {
                var r = 0; var gr = 0; var b = 0; var n = 0
                val x = i % w
                val y = i / w
                for ((dx, dy) in NEIGHBOURS) {
                    val nx = x + dx
                    val ny = y + dy
                    if (nx in 0 until w && ny in 0 until h && !masked[ny * w + nx]) {
                        val c = img.getRGB(nx, ny)
                        r += (c shr 16) and 255; gr += (c shr 8) and 255; b += c and 255; n++
                    }
                }
                if (n > 0) filled += i to (((r / n) shl 16) or ((gr / n) shl 8) or (b / n))
            }
            if (filled.isEmpty()) break
            for ((i, c) in filled) {
                img.setRGB(i % w, i / w, c)
                masked[i] = false
            }
            remaining -= filled.size
        }
        return img
    }

    /** Under descriptionUrl: POST process with the album's property details. */
    fun description(call: Call): Answer? {
        if (call.method != "POST" || call.rest != "process") return null
        val body = call.json
        val albumId = body.strOrFail("album_uuid")
        val amenities = body["amenities"]?.jsonObject ?: throw HttpError(400, "missing field amenities")
        val features = (body["features"] as? JsonArray ?: throw HttpError(400, "missing field features")).map { it.jsonPrimitive.content }
        val type = amenities.strOrFail("home_type")
        val rooms = amenities["room_numbers"]?.jsonPrimitive?.intOrNull ?: throw HttpError(400, "missing room_numbers")
        val bedrooms = amenities["bedroom_numbers"]?.jsonPrimitive?.intOrNull ?: throw HttpError(400, "missing bedroom_numbers")
        val area = amenities["area"]?.jsonPrimitive?.intOrNull ?: throw HttpError(400, "missing area")
        val address = body.str("address").orEmpty()
        val text = if (body.str("language").orEmpty().lowercase().startsWith("fr")) {
            buildString {
                append("$type de $area m² comprenant $rooms pièces dont $bedrooms chambres")
                if (address.isNotBlank()) append(", situé $address")
                append(".")
                if (features.isNotEmpty()) append(" Atouts : ${features.joinToString(", ")}.")
            }
        } else {
            buildString {
                append("A $area m² ${type.lowercase()} with $rooms rooms, including $bedrooms bedrooms")
                if (address.isNotBlank()) append(", located at $address")
                append(".")
                if (features.isNotEmpty()) append(" Highlights: ${features.joinToString(", ")}.")
            }
        }
        return Answer.json(jsonOf("album_uuid" to albumId, "ai_description" to text, "transport_info" to JsonObject(emptyMap())))
    }

    companion object {
        val KINDS = setOf("sky-replacement", "floor-replacement", "home-staging", "wall-painting", "magic-eraser")
        val NEIGHBOURS = listOf(-1 to 0, 1 to 0, 0 to -1, 0 to 1, -1 to -1, 1 to 1, -1 to 1, 1 to -1)
    }
}

