/*
 * Provides font loading and font selection for subclasses, plus a companion of helpers: two
 * Compose wrappers that get their view models from Koin, Gson parsers for connectivity, viewport,
 * foreground-period and telemetry models, an album image URL resolver and a lenient %s template
 * formatter. Subclasses supply the typeface construction, while loadFromCacheFile and findBestFont
 * are overridable defaults. Each parser reads fields by key and turns the exceptions it catches
 * into a JsonParseException naming the target type, so callers deal with one failure type. The
 * companion members share no state and need no call order.
 */
package app.model2

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import app.album3.AlbumDomainModel
import app.compose.ScopedBarContent
import app.events.ScreenEvent
import app.fonts.FontFile
import app.media.scheduling.MediaViewModel
import app.media.scheduling.ScopedViewModel
import app.telemetry.Telemetry
import app.telemetry.TelemetryError
import app.text.FontFamily
import app.ui.appearance.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import java.util.logging.Logger
import org.koin.androidx.compose.koinViewModel

abstract class ParsingHelpers {

    private val typefaceCache = ConcurrentHashMap<String, Typeface?>()

    abstract fun createTypeface(context: Context, family: FontFamily, resources: Resources, style: Int): Typeface?

    abstract fun createTypefaceFromFiles(context: Context, fonts: Array<FontFile>, style: Int): Typeface?

    open fun loadFromCacheFile(context: Context, resources: Resources, res: Int, familyName: String?, style: Int): Typeface? {
        // Typeface.createFromFile reads from a path, so the resource is first copied into a temp
        // file; if CompatUtils cannot create one, the method returns null before copying anything.
        val tempFile = CompatUtils.createTempFontFile(context) ?: return null
        return try {
            val success = CompatUtils.copyRawResourceToFile(tempFile, resources, res)

            // A failed copy returns null here, and the finally block below still deletes the temp
            // file.
            if (!success) {
                return null
            }

            val loadedResource: Typeface? = Typeface.createFromFile(tempFile.path)

            loadedResource
        } catch (e: RuntimeException) {
            // A RuntimeException thrown while loading is reported as null rather than passed to
            // the caller.
            null
        } finally {
            // Runs on every exit path, including the early returns, so the temp file is deleted
            // only after the typeface has been created from it or loading has failed.
            tempFile.delete()
        }
    }

    // Picks the font closest to the requested weight (400 normal, 700 bold), preferring a matching italic flag
    open fun findBestFont(fonts: Array<FontFile>, style: Int): FontFile? {
        // Bit 1 of style selects bold and bit 2 selects italic, so style 3 asks for weight 700
        // italic and style 0 asks for weight 400 upright.
        val targetWeight = if ((style and 1) == 0) 400 else 700
        val targetItalic = (style and 2) != 0

        var bestFont: FontFile? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            val italicScore = if (font.italic != targetItalic) 1 else 0
            // Weight distance is doubled, so any weight difference (at least 2 points) outweighs
            // the 1-point italic penalty, and italic only decides between fonts at equal weight
            // distance. For example, with style 3 a 700 upright font scores 1 and a 600 italic
            // font scores 200, so the upright font wins.
            val weightScore = kotlin.math.abs(font.weight - targetWeight) * 2
            val score = italicScore + weightScore
            // The strict comparison keeps the earlier font on a tie, and an empty array leaves
            // bestFont null.
            if (bestFont == null || bestScore > score) {
                bestFont = font
                bestScore = score
            }
        }
        return bestFont
    }

    companion object {
        @Composable
        fun ScopedContent(
            viewModel: ScopedViewModel = koinViewModel(),
            content: @Composable () -> Unit
        ) {
            // The scope is remembered across recompositions and cancelled when this composable
            // leaves the composition; it is passed to the view model before the content is
            // emitted.
            val scope = rememberCoroutineScope()

            viewModel.collectSession(scope)

            content()
        }

        @Composable
        fun ScopedBar(
            elements: ScreenEvent,
            viewModel: MediaViewModel = koinViewModel()
        ) {
            // The bar is drawn inside AppTheme called with false, and the view model defaults to
            // the instance Koin provides.
            AppTheme(false) {
                ScopedBarContent(viewModel, elements)
            }
        }

        fun parseConnectivity(json: JsonObject): Connectivity {
            return try {
                // A missing key gives null from the JsonObject, so the dereference throws
                // NullPointerException, and a status or interface name with no matching value
                // makes first throw NoSuchElementException; both are rewrapped below. Cellular is
                // optional and is parsed only when the key is present, so an explicit JSON null
                // there fails in asJsonObject.
                Connectivity(
                    status = json["status"].asString.let { statusName ->
                        ConnectivityStatus.values().first { it.value == statusName }
                    },
                    interfaces = json["interfaces"].asJsonArray.map { jsonElem ->
                        jsonElem.asString.let { interfaceName ->
                            InterfaceType.values().first { it.value == interfaceName }
                        }
                    },
                    cellular = if (json["cellular"] != null) CellularInfo.fromJson(json["cellular"].asJsonObject) else null
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Connectivity", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Connectivity", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Connectivity", e)
            } catch (e: NoSuchElementException) {
                throw JsonParseException("Unable to parse json into type Connectivity", e)
            }
        }

        fun parseViewport(json: JsonObject): DisplayViewport {
            return try {
                // Both keys are required, and width and height are kept as Gson Number values
                // without conversion to a specific numeric type.
                DisplayViewport(
                    width = json["width"].asNumber,
                    height = json["height"].asNumber
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Viewport", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Viewport", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Viewport", e)
            }
        }

        fun parseInForegroundPeriod(json: JsonObject): InForegroundPeriod {
            return try {
                // asLong accepts JSON numbers and numeric strings, and a non-numeric string throws
                // NumberFormatException, which is rewrapped below.
                InForegroundPeriod(
                    start = json["start"].asLong,
                    duration = json["duration"].asLong
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type InForegroundPeriod", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type InForegroundPeriod", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type InForegroundPeriod", e)
            }
        }

        fun parseTelemetry(json: JsonObject): Telemetry {
            return try {
                // The message key is required, while error goes through TelemetryError.fromJson
                // only when its key is present and is left null otherwise.
                Telemetry(
                    message = json["message"].asString,
                    error = if (json["error"] != null) TelemetryError.fromJson(json["error"].asJsonObject) else null
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Telemetry", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Telemetry", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Telemetry", e)
            }
        }

        /**
         * Resolve image URL - uses the high-resolution TWIC URL format when coverCdnS3Key is available,
         * falls back to coverUrl otherwise.
         */
        fun AlbumDomainModel.resolveImageUrl(baseUrl: String): String? {
            // For example, baseUrl "base/" and key "k.jpg" give "base/k.jpg?twic=v1/resize=2000".
            // No separator is inserted between the two parts. A null or empty key returns coverUrl
            // instead, which may itself be null.
            val s3Key = coverCdnS3Key
            return if (!s3Key.isNullOrEmpty()) {
                "$baseUrl$s3Key?twic=v1/resize=2000"
            } else {
                coverUrl
            }
        }

        fun formatTemplate(template: String, vararg args: Any?): String {
            // Convert all arguments to strings; an argument whose toString() throws is logged
            // and replaced by a "<class@hash threw exception>" placeholder.
            val substitutedArgs = arrayOfNulls<Any>(args.size)
            for (i in substitutedArgs.indices) {
                val arg = args[i]
                // A null argument becomes the text null, and nothing is called on it.
                substitutedArgs[i] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        // toString() threw an exception, use the same format as Guava's lenientFormat
                        val className = arg.javaClass.name
                        // The identity hash is used so the object's own hashCode, which may be
                        // overridden, is not called.
                        val hash = Integer.toHexString(System.identityHashCode(arg))
                        val str = "$className@$hash"
                        Logger.getLogger("com.google.common.base.Strings").logp(
                            Level.WARNING,
                            "com.google.common.base.Strings",
                            "lenientToString",
                            "Exception during lenientFormat for $str",
                            e
                        )
                        val exceptionClassName = e.javaClass.name
                        "<$str threw $exceptionClassName>"
                    }
                }
            }

            // Replace %s placeholders with substituted args
            val template_length = substitutedArgs.size
            // The capacity allows 16 characters per argument beyond the template length and serves
            // only as the builder's starting size.
            val builder = StringBuilder(template.length + 16 * template_length)
            var sourcePosition = 0
            var placeholderIndex = 0
            while (placeholderIndex < template_length) {
                // The search runs over the template, not the builder, so a %s inside an argument's
                // text is never treated as a placeholder.
                val nextPlaceholder = template.indexOf("%s", sourcePosition)
                // With fewer placeholders than arguments the loop stops early, and placeholders
                // beyond the argument count stay literal; for example, ("%s %s", "x") gives "x
                // %s".
                if (nextPlaceholder == -1) {
                    break
                }
                builder.append(template, sourcePosition, nextPlaceholder)
                builder.append(substitutedArgs[placeholderIndex++])
                // Skips the two characters of the consumed %s.
                sourcePosition = nextPlaceholder + 2
            }
            builder.append(template, sourcePosition, template.length)

            // If we run out of placeholders, append any extra arguments in square braces
            if (placeholderIndex < template_length) {
                builder.append(" [")
                // For example, ("a %s b", 1, 2, 3) gives "a 1 b [2, 3]", and the first extra
                // argument is written without a leading comma.
                builder.append(substitutedArgs[placeholderIndex++])
                while (placeholderIndex < substitutedArgs.size) {
                    builder.append(", ")
                    builder.append(substitutedArgs[placeholderIndex++])
                }
                builder.append(']')
            }

            return builder.toString()
        }

    }
}
