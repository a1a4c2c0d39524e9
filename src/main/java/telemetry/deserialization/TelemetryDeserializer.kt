/*
 * Turns a serialized string back into network info, user info or NDK crash info, chosen by the
 * `kind` fixed when the deserializer is built. Each path catches its parse failures and logs them
 * at WARN level to the maintainer and telemetry targets, with the full input string in the
 * message. It then returns null instead of throwing. The network and user paths first parse the
 * string as a JSON object. They turn any `IllegalStateException` into a `JsonParseException` named
 * after the type, so one handler covers both failures. The NDK path gets the raw string and
 * catches the two exception types separately.
 */
package telemetry.deserialization

import android.util.Log
import java.util.Locale
import json.JsonParser
import logger.InternalLogger
import model.parseNetworkInfo
import model.parseUserInfo
import ndk.parseNdkCrashInfo
import parsing.JsonParseException
import serialization.Deserializer
import upload.EventCategory

/**
 * `kind` is read on every call, so one instance only ever produces one model type.
 */
class TelemetryDeserializer(
    val internalLogger: InternalLogger,
    val kind: Int
) : Deserializer {
    // kind 0: NetworkInfo, 1: UserInfo, otherwise NDK crash info
    override fun deserialize(model: Any): Any? {
        // The input must be a `String`. Other types throw `ClassCastException`, which no branch
        // catches.
        val modelAsString = model as String
        return when (kind) {
            // The inner try turns an `IllegalStateException` from `asJsonObject` or
            // `parseNetworkInfo` into a `JsonParseException`, which the outer catch then logs.
            0 -> try {
                try {
                    val networkInfoJson = JsonParser.parseString(modelAsString).asJsonObject
                    parseNetworkInfo(networkInfoJson)
                } catch (illegalStateException: IllegalStateException) {
                    throw JsonParseException(
                        "Unable to parse json into type NetworkInfo",
                        illegalStateException
                    )
                }
            } catch (jsonParseException: JsonParseException) {
                // `Locale.US` keeps the formatted message the same whatever the device locale is.
                // The whole serialized input is included so the bad payload can be seen.
                internalLogger.logToTargets(
                    Log.WARN,
                    listOf(
                        EventCategory.MAINTAINER,
                        EventCategory.TELEMETRY
                    ),
                    String.format(
                        Locale.US,
                        "Error while trying to deserialize the serialized NetworkInfo: %s",
                        modelAsString
                    ),
                    jsonParseException
                )
                // Null tells the caller that nothing could be restored; the exception stops here.
                null
            }
            // This follows the same wrap-and-log pattern as kind 0, using the UserInfo parser and
            // message.
            1 -> try {
                try {
                    val userInfoJson = JsonParser.parseString(modelAsString).asJsonObject
                    parseUserInfo(userInfoJson)
                } catch (illegalStateException: IllegalStateException) {
                    throw JsonParseException(
                        "Unable to parse json into type UserInfo",
                        illegalStateException
                    )
                }
            } catch (jsonParseException: JsonParseException) {
                internalLogger.logToTargets(
                    Log.WARN,
                    listOf(
                        EventCategory.MAINTAINER,
                        EventCategory.TELEMETRY
                    ),
                    String.format(
                        Locale.US,
                        "Error while trying to deserialize the serialized UserInfo: %s",
                        modelAsString
                    ),
                    jsonParseException
                )
                null
            }
            else -> try {
                // There is no JSON-object step here, so `parseNdkCrashInfo` handles the raw string
                // itself.
                parseNdkCrashInfo(modelAsString)
            } catch (jsonParseException: JsonParseException) {
                internalLogger.logToTargets(
                    Log.WARN,
                    listOf(
                        EventCategory.MAINTAINER,
                        EventCategory.TELEMETRY
                    ),
                    String.format(
                        Locale.US,
                        "Error while trying to deserialize the serialized NDK Crash info: %s",
                        modelAsString
                    ),
                    jsonParseException
                )
                null
            } catch (illegalStateException: IllegalStateException) {
                // An `IllegalStateException` is logged with the same message as a parse failure,
                // so the log does not show which exception occurred.
                internalLogger.logToTargets(
                    Log.WARN,
                    listOf(
                        EventCategory.MAINTAINER,
                        EventCategory.TELEMETRY
                    ),
                    String.format(
                        Locale.US,
                        "Error while trying to deserialize the serialized NDK Crash info: %s",
                        modelAsString
                    ),
                    illegalStateException
                )
                null
            }
        }
    }
}
