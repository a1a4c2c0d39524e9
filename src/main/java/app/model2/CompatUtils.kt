/*
 * Gathers standalone helpers: copying raw resources or streams into files, creating uniquely named
 * cache files, memory-mapping content URIs, reading a flash flag from camera characteristics,
 * exposing a Compose state fed by observeDataSource, and turning Gson JsonObjects into model
 * values. copyRawResourceToFile funnels into copyStreamToFile. Both close their streams through
 * CompatUtils.closeQuietly, so IOExceptions thrown by close are swallowed. Every JSON parser reads
 * one field or copies all entries and rethrows IllegalStateException, NumberFormatException or
 * NullPointerException as JsonParseException. No helper keeps state between calls.
 */
package app.model2

import android.content.Context
import android.content.res.Resources
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.Process
import android.os.StrictMode
import android.util.Log
import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.events.ViewId
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.BufferUnderflowException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel

/**
 * Utility methods useful for implementing typeface compatibility.
 */
object CompatUtils
{
    // Log tag that copyStreamToFile uses when a copy fails.
    const val TAG = "TypefaceCompatUtil"

    // A null argument is skipped, and only IOException from close is swallowed; any other
    // exception still propagates to the caller.
    fun closeQuietly(closeable: Closeable?)
    {
        if (closeable != null)
        {
            try
            {
                closeable.close()
            }
            catch (ignore: IOException)
            {
            }
        }
    }

}

// Extension function
@Composable
fun s0.k.rememberLatestState(): MutableState<Boolean>
{
    // Starts as false and is remembered across recompositions, so the caller keeps the same state
    // object for as long as this composable stays in the composition.
    val visible = remember { mutableStateOf(false) }

    // Keyed on the receiver: passing a different receiver cancels the running effect and launches
    // a new one against the same state object.
    LaunchedEffect(key1 = this)
    {
        // The remembered state is handed over as isAvailable, so whatever observeDataSource writes
        // into it triggers recomposition in the caller.
        this@rememberLatestState.observeDataSource(
            isAvailable = visible
        )
    }

    return visible
}

/**
 * Copies the font data from a raw resource file to the target file.
 *
 * @param file Target file to be written.
 * @param res  Resources to read the font data.
 * @param id   Resource id of the font file.
 * @return True if the copying is successful.
 */
fun copyRawResourceToFile(file: File, res: Resources, id: Int): Boolean
{
    var is_resource: InputStream? = null
    try
    {
        // If the id does not exist, Resources throws NotFoundException before any file is touched;
        // the finally block still runs with a null stream.
        is_resource = res.openRawResource(id)
        return copyStreamToFile(file, is_resource)
    }
    finally
    {
        // The input stream is owned and closed here, because copyStreamToFile never closes the
        // stream it is given.
        CompatUtils.closeQuietly(is_resource)
    }
}

/**
 * Copies the content form the input stream to the specific file.
 *
 * @param file         Target file.
 * @param inputStream  Data stream.
 * @return             True if the copying is successful.
 */
fun copyStreamToFile(file: File, inputStream: InputStream): Boolean
{
    // allowThreadDiskWrites returns the previous thread policy; the finally block restores it so
    // disk writes are permitted only for the duration of this copy.
    val policy = StrictMode.allowThreadDiskWrites()
    var output: OutputStream? = null
    var result = true
    try
    {
        // Passing false truncates any existing content instead of appending.
        output = FileOutputStream(file, false)
        val buffer = ByteArray(1024)
        var readLen: Int = 0
        // Copies in 1024-byte chunks: a 2500-byte stream is written as 1024, 1024 and 452 bytes,
        // and then read returns -1.
        while ((inputStream.read(buffer).also { readLen = it }) != -1)
        {
            output.write(buffer, 0, readLen)
        }
    }
    catch (e: IOException)
    {
        Log.e(CompatUtils.TAG, "Error copying resource contents to temp file: " + e.message)
        // An IOException from either opening, reading or writing ends up here, so the caller sees
        // only false and the log entry.
        result = false
    }
    finally
    {
        CompatUtils.closeQuietly(output)
        StrictMode.setThreadPolicy(policy)
    }
    return result
}

fun parseContext(serialized: JsonObject): EventContext
{
    return try
    {
        // Each JsonElement value is stored as is, without conversion; an empty JsonObject yields
        // an EventContext with an empty map.
        val map = mutableMapOf<String, Any>()
        serialized
            .entrySet()
            .forEach { eachEntry: MutableMap.MutableEntry<String, JsonElement> ->
                map[eachEntry.key] = eachEntry.value
            }
        EventContext(map)
    }
    catch (illegalStateException: IllegalStateException)
    {
        throw JsonParseException("Unable to parse json into type Context", illegalStateException)
    }
    catch (numberFormatException: NumberFormatException)
    {
        throw JsonParseException("Unable to parse json into type Context", numberFormatException)
    }
    catch (nullPointerException: NullPointerException)
    {
        throw JsonParseException("Unable to parse json into type Context", nullPointerException)
    }
}

fun parseActionCount(serialized: JsonObject): ActionCount
{
    return try
    {
        // A missing "count" key gives a null element, so asLong throws NullPointerException; a
        // string like "abc" throws NumberFormatException. Both are rethrown as JsonParseException.
        ActionCount(
            serialized["count"].asLong
        )
    }
    catch (illegalStateException: IllegalStateException)
    {
        throw JsonParseException("Unable to parse json into type Action", illegalStateException)
    }
    catch (numberFormatException: NumberFormatException)
    {
        throw JsonParseException("Unable to parse json into type Action", numberFormatException)
    }
    catch (nullPointerException: NullPointerException)
    {
        throw JsonParseException("Unable to parse json into type Action", nullPointerException)
    }
}


fun parseLongTaskCount(serialized: JsonObject): LongTaskCount
{
    return try
    {
        // Same field and failure handling as parseActionCount; only the error message names a
        // different type.
        LongTaskCount(
            serialized["count"].asLong
        )
    }
    catch (illegalStateException: IllegalStateException)
    {
        throw JsonParseException("Unable to parse json into type LongTask", illegalStateException)
    }
    catch (numberFormatException: NumberFormatException)
    {
        throw JsonParseException("Unable to parse json into type LongTask", numberFormatException)
    }
    catch (nullPointerException: NullPointerException)
    {
        throw JsonParseException("Unable to parse json into type LongTask", nullPointerException)
    }
}

fun parseViewId(serialized: JsonObject): ViewId
{
    return try
    {
        // asString also accepts a numeric primitive, so an "id" of 5 yields the string "5"; a
        // missing key ends in JsonParseException.
        ViewId(
            serialized["id"].asString
        )
    }
    catch (illegalStateException: IllegalStateException)
    {
        throw JsonParseException("Unable to parse json into type View", illegalStateException)
    }
    catch (numberFormatException: NumberFormatException)
    {
        throw JsonParseException("Unable to parse json into type View", numberFormatException)
    }
    catch (nullPointerException: NullPointerException)
    {
        throw JsonParseException("Unable to parse json into type View", nullPointerException)
    }
}

fun buildPerformanceConsoleUrl(projectId: String, applicationId: String): String
{
    // Both ids are interpolated verbatim with no URL encoding, so callers must pass values that
    // are already safe in a path segment.
    return "https://console.firebase.google.com/project/$projectId/performance/app/android:$applicationId"
}

/**
 * Creates a new empty file in the cache directory, or returns null if none could be created.
 */
fun Context.createTempFontFile(): File?
{
    // Without a cache directory there is nowhere to create the file.
    val cacheDir = cacheDir ?: return null
    // The process and thread ids keep concurrent callers apart; for pid 1234 and tid 5678, the
    // first candidate name is ".font1234-5678-0".
    val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
    // Check the cache file names and use the first non-existing name.
    for (i in 0..99)
    {
        val file = File(cacheDir, "$prefix$i")
        try
        {
            // createNewFile creates the file only if the name is free and returns false otherwise,
            // so the loop moves on to the next suffix.
            if (file.createNewFile())
            {
                return file
            }
        }
        catch (e: IOException)
        {
            // continue
        }
    }
    // All 100 candidate names were taken or failed with IOException. A returned file is never
    // deleted here; the caller must remove it.
    return null
}

/**
 * Checks whether the bound device has a flash unit.
 *
 * Reading the characteristics may throw a `java.nio.BufferUnderflowException`; in that case,
 * as well as when the key is missing, this method returns `false`.
 */
fun isFlashAvailable(cameraCharacteristics: a2.p_2): Boolean
{
    // Stays null only when the lookup returns no value for the key, which is what triggers the
    // missing-key message below.
    var flashAvailable: Boolean? = null
    try
    {
        flashAvailable = (cameraCharacteristics.b as v.i_2).a(CameraCharacteristics.FLASH_INFO_AVAILABLE)
    }
    catch (e: BufferUnderflowException)
    {
        // The message chosen depends on whether x.a_2.a.i finds an entry for
        // FlashAvailabilityBufferUnderflowQuirk; either way, the result becomes false.
        if (x.a_2.a.i(FlashAvailabilityBufferUnderflowQuirk::class.java) != null)
        {
            Q7.u0_2.I(
                "FlashAvailability", String.format(
                    "Device is known to throw an exception while checking " +
                            "flash availability. Flash is not available. " +
                            "[Manufacturer: %s, Model: %s, API Level: %d].",
                    Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT
                )
            )
        }
        else
        {
            Q7.u0_2.L(
                "FlashAvailability", String.format(
                    "Exception thrown while checking for flash " +
                            "availability on device not known to throw exceptions during this check. Please" +
                            " file an issue " +
                            "at https://issuetracker.google.com/issues/new?component=618491&template=1257717 " +
                            "with this error message [Manufacturer: %s, Model: %s, API Level: %d].\n" +
                            "Flash is not available.",
                    Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT
                ), e
            )
        }
        // Setting false here keeps the exception path from also reporting a missing key.
        flashAvailable = false
    }
    if (flashAvailable == null)
    {
        Q7.u0_2.j0("FlashAvailability", "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available.")
    }
    // Treats null value as false
    return flashAvailable ?: false
}

/**
 * Maps the content behind the uri read-only into memory; returns null on I/O errors.
 */
fun Context.mapUriToBuffer(uri: Uri): MappedByteBuffer?
{
    val contentResolver = contentResolver
    return try
    {
        // openFileDescriptor may return null, in which case the whole result is null; use closes
        // the descriptor and the stream even if mapping throws.
        contentResolver
            .openFileDescriptor(uri, "r", null)?.use { parcelFileDescriptor: ParcelFileDescriptor ->
                FileInputStream(parcelFileDescriptor.fileDescriptor).use { inputStream: FileInputStream ->
                    val channel = inputStream.channel
                    // Maps the whole content from offset 0; a mapped buffer stays valid after its
                    // channel is closed, so returning it from inside both use blocks is sound.
                    channel.map(
                        FileChannel.MapMode.READ_ONLY, 0L, channel.size()
                    )
                }
            }
    }
    catch (e: IOException)
    {
        // Only IOException is turned into null; other exceptions, such as SecurityException,
        // propagate.
        null
    }
}
