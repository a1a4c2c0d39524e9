/*
 * Converts camera postview frames to rotated Bitmaps, trims long stack traces, and reads one of
 * several flag values chosen by kind. Its companion turns enums, dates, lists, locales, angle
 * models and nested string maps into strings or JSON and back. Most of its interface overrides do
 * nothing, return constants or return fresh objects. The kind passed at construction picks the
 * equality rule and the flag that readFlag returns, so the same instance always answers the same
 * way. convertPostview takes ownership of the frame's image and closes it on both the JPEG and YUV
 * paths.
 */
package fragment.tracking

import album2.AlbumFailureReason
import album2.AlbumState
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import androidx.camera.core.ImageProcessingUtil
import androidx.fragment.app.Fragment
import app.camera.CameraImage
import app.camera.ImageConversionException
import app.camera.ImageWrapper
import capture.PostviewFrame
import capture.image
import capture.rotation
import com.google.android.gms.internal.measurement.M3_2
import com.google.android.gms.internal.measurement.O3_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.p3_2
import com.google.android.gms.internal.measurement.r3_2
import compat.util.Encoder
import components.ComponentConsumer
import diagnostics.VersionedTrimmer
import flags.FeatureFlag
import imaging.Offsets
import kotlinx.serialization.json.Json as JsonCodec
import serialization.json.decode
import serialization.json.encode
import lifecycle.Shutdownable
import app.core.ContextListener
import media.entity.AnglesEntityModel
import media.entity.Exposition
import media.entity.HdrMode
import messaging.MessageSink
import app.serial.ArrayListSerializer
import app.serial.LinkedHashMapSerializer
import app.serial.StringSerializer
import app.serialization.SerializerUtils
import androidx.camera.core.internal.utils.ImageUtil
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Date
import java.util.Locale

// kind selects the behaviour of equals, hashCode and readFlag
class ValueHelper(val kind: Int) : TrackingStrategy, ContextListener, FeatureFlag, Shutdownable,
    MessageSink, ComponentConsumer, VersionedTrimmer, FocusViews {
    override fun createQueue(): Any {
        // Returns a new empty ArrayDeque on every call, so callers never share a queue.
        return ArrayDeque<Any?>()
    }

    override fun shutdown() {
        // no-op
    }

    override fun initialize(context: Context) {
    }

    override fun prepare(context: Context) {
    }

    override fun accept(component: Fragment) {
    }

    override fun onMessage(s: String) {
    }

    override fun consume(component: Fragment) {
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            // Kind 0 ignores identity and treats every object of exactly this class as equal, so
            // any two ValueHelper instances compare equal from a kind-0 receiver.
            0 -> this === other || ValueHelper::class.java == other?.javaClass
            else -> super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            // Every kind-0 instance gets the class's hash, which matches the class-based equality
            // above.
            0 -> ValueHelper::class.java.hashCode()
            else -> super.hashCode()
        }
    }

    fun convertPostview(o: Any): Any? {
        val postviewFrame: PostviewFrame = o as PostviewFrame
        val postviewFormat: Int = postviewFrame.format
        val postviewImage: Any? = postviewFrame.image
        val postviewRotation: Int = postviewFrame.rotation

        var convertedImage: Any? = postviewImage
        var usedConvertWrapper: ImageWrapper? = null
        try {
            // The frame's format picks the decoding path; any format other than JPEG or
            // YUV_420_888 throws IllegalArgumentException, which the UnsupportedOperationException
            // handler below does not catch.
            val image = when (postviewFormat) {
                ImageFormat.JPEG -> {
                    val jpegImage = postviewImage as CameraImage

                    val bitmap: Bitmap = try {
                        ImageUtil.createBitmapFromImageProxy(jpegImage)
                    } finally {
                        // The source image is closed even if decoding fails, so this method owns
                        // and releases it.
                        jpegImage.close()
                    }

                    val matrix = Matrix()
                    // The rotation is applied as degrees on a matrix, and the filtered
                    // createBitmap call produces a new rotated copy.
                    matrix.postRotate(postviewRotation.toFloat())

                    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                }

                ImageFormat.YUV_420_888 -> {
                    val yuvImage = postviewImage as CameraImage
                    // Width and height are swapped for quarter turns. For example, a 640x480 frame
                    // with rotation 90 gives a 480x640 target, while rotation 180 keeps 640x480.
                    val imageRotated: Boolean = postviewRotation % 180 != 0

                    val tmpW: Int = if (imageRotated) yuvImage.height else yuvImage.width
                    val tmpH: Int = if (imageRotated) yuvImage.width else yuvImage.height

                    usedConvertWrapper =
                        ImageWrapper(Offsets.newImageReader(tmpW, tmpH, 1, 2))

                    val byteBuffer =
                        ByteBuffer.allocateDirect(yuvImage.height * yuvImage.width * 4)

                    val rgbaImage = ImageProcessingUtil.convertYUVToRGB(
                        yuvImage,
                        usedConvertWrapper,
                        byteBuffer,
                        postviewRotation,
                        false
                    )

                    // The YUV source is closed once conversion returns, before the null result is
                    // checked.
                    yuvImage.close()

                    // Conversion error
                    if (rgbaImage == null) {
                        throw ImageConversionException("Can't covert YUV to RGB", null)
                    }

                    val bitmap: Bitmap = try { ImageUtil.createBitmapFromImageProxy(rgbaImage) } finally { rgbaImage.close() }
                    bitmap
                }

                else -> throw IllegalArgumentException(
                    "Invalid postview image format : " +
                            postviewFrame.format
                )
            }
            convertedImage = image
        } catch (ex: UnsupportedOperationException) {
            // Any format other than YUV is labelled JPEG in the message, since only those two
            // formats reach the conversion calls.
            val format = if (postviewFrame.format == ImageFormat.YUV_420_888) {
                "YUV"
            } else {
                "JPEG"
            }
            throw ImageConversionException("Can't convert $format to bitmap", ex)
        } finally {
            // The wrapper is only created on the YUV path, so on the JPEG path this does nothing.
            usedConvertWrapper?.close()
        }
        return convertedImage
    }

    // Keeps the first and last 512 frames of overly long traces
    override fun trimStackTrace(elements: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // Traces of up to 1024 elements are returned as the same array, without copying.
        if (elements.size <= 1024) {
            return elements
        }
        val trimmedElements = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(elements, 0, trimmedElements, 0, 512)
        // The tail goes into the second half. For 2000 elements, the source indexes 1488 to 1999
        // fill target indexes 512 to 1023.
        System.arraycopy(elements, elements.size - 512, trimmedElements, 512, 512)
        return trimmedElements
    }

    override fun getVersion(): String {
        return ""
    }

    override fun readFlag(): Any {
        // Each branch first calls get on a holder and then reads a value through a(). Kinds 1, 2
        // and 6 return a Boolean, kind 4 returns a Long, and kinds 3 and 5 narrow a Long to Int.
        // Any other kind, including 0, takes the last branch.
        when (kind) {
            1 -> {
                e4_2.b.get()
                return g4_2.h.a() as Boolean
            }
            2 -> {
                M3_2.b.get()
                return O3_2.a.a() as Boolean
            }
            3 -> {
                X2_2.b.get()
                return (Z2_2.p.a() as Long).toInt()
            }
            4 -> {
                X2_2.b.get()
                return Z2_2.b0.a() as Long
            }
            5 -> {
                X2_2.b.get()
                return (Z2_2.o.a() as Long).toInt()
            }
            6 -> {
                e4_2.b.get()
                return g4_2.c.a() as Boolean
            }
            else -> {
                p3_2.b.get()
                return r3_2.b.a() as Boolean
            }
        }
    }

    companion object {
        @JvmStatic
        fun reasonToString(reason: AlbumFailureReason): String {
            return reason.name.lowercase(Locale.ROOT)
        }

        @JvmStatic
        fun albumStatusToString(albumStatusEntity: AlbumState): String {
            return albumStatusEntity.name.lowercase(Locale.ROOT)
        }

        @JvmStatic
        fun hdrModeToString(hdrMode: HdrMode): String {
            return hdrMode.name.lowercase()
        }

        @JvmStatic
        fun nullableEnumToString(exposition: Exposition?): String? {
            // A null exposition gives null instead of a string.
            return exposition?.name?.lowercase()
        }

        @JvmStatic
        fun mapToJson(map: Map<String, Map<String, List<String>>>?): String {
            // The nullable wrapper lets a null map encode as JSON null. Non-null maps encode as
            // objects whose values are objects of string arrays.
            return JsonCodec.Default.encode(
                SerializerUtils.nullableSerializer(
                    LinkedHashMapSerializer(
                        keySerializer = StringSerializer,
                        valueSerializer = LinkedHashMapSerializer(
                            keySerializer = StringSerializer,
                            valueSerializer = ArrayListSerializer(StringSerializer, kind = 0),
                            kind = 1,
                        ),
                        kind = 1,
                    )
                ),
                map
            )
        }

        @JvmStatic
        fun mapToJsonFlat(map: Map<String, String>?): String {
            return JsonCodec.Default.encode(
                SerializerUtils.nullableSerializer(
                    LinkedHashMapSerializer(
                        keySerializer = StringSerializer,
                        valueSerializer = StringSerializer,
                        kind = 1,
                    )
                ),
                map
            )
        }

        @JvmStatic
        fun angleToString(angle: AnglesEntityModel): String {
            return JsonCodec.Default.encode(AnglesEntityModel.Companion.serializer(), angle)
        }

        @JvmStatic
        fun formatDate(date: Date): String {
            // The Z is a quoted literal in the pattern, not a zone field, and parseDate uses the
            // same pattern so the two stay symmetric.
            return Encoder.format("yyyy-MM-dd'T'HH:mm:ss'Z'", date)
        }

        @JvmStatic
        fun joinList(list: List<String>): String {
            // Elements are joined with no escaping, so an element that contains a comma cannot be
            // told apart from two elements.
            return list.joinToString(",")
        }

        @JvmStatic
        fun parseReason(reason: String): AlbumFailureReason {
            return try {
                // Input is uppercased before lookup, so "unknown" and "UNKNOWN" resolve alike. Any
                // name with no matching constant falls back to UNKNOWN.
                AlbumFailureReason.valueOf(reason.uppercase(Locale.ROOT))
            } catch (ex: Exception) {
                AlbumFailureReason.UNKNOWN
            }
        }

        @JvmStatic
        fun parseAlbumStatus(albumStatus: String): AlbumState {
            return try {
                AlbumState.valueOf(albumStatus.uppercase(Locale.ROOT))
            } catch (ex: Exception) {
                // Unrecognised status names fall back to PROCESSED rather than failing.
                AlbumState.PROCESSED
            }
        }

        @JvmStatic
        fun parseHdrMode(hdrModeEntity: String): HdrMode {
            // Unlike the other enum parsers, this one has no fallback, so an unknown name makes
            // valueOf throw IllegalArgumentException.
            return HdrMode.valueOf(hdrModeEntity.uppercase(Locale.ROOT))
        }

        @JvmStatic
        fun parseMap(value: String): Map<String, String> {
            // This is the inverse of mapToJsonFlat for non-null maps. The input must be a JSON
            // object whose values are all strings.
            return JsonCodec.Default.decode(
                value,
                LinkedHashMapSerializer(
                    keySerializer = StringSerializer,
                    valueSerializer = StringSerializer,
                    kind = 1,
                )
            )
        }

        @JvmStatic
        fun parseAngle(angleString: String): AnglesEntityModel? {
            return JsonCodec.Default.decode(angleString, AnglesEntityModel.Companion.serializer())
        }

        @JvmStatic
        fun parseDate(dateString: String): Date {
            return Encoder.parse(dateString, "yyyy-MM-dd'T'HH:mm:ss'Z'")
        }

        @JvmStatic
        fun parseLocale(localeString: String): Locale {
            // Expects an IETF BCP 47 language tag such as "en-US".
            return Locale.forLanguageTag(localeString)
        }
    }
}
