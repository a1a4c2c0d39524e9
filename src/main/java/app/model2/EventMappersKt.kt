/*
 * Converts album records between the network, storage and domain models, parses Gson JSON objects
 * into session, application and OS value types, and provides integer rounding helpers for division
 * and base-2 logarithms. The album mappers fill missing network values with defaults and translate
 * the status and failure-reason enums name for name. Because of this, a domain model written with
 * toStorageEvent and read back with fromStorageEvent keeps both enums. The JSON parsers turn
 * Gson's state, number-format and null-pointer failures into JsonParseException. A Compose helper
 * exposes a remembered Boolean state tied to a data source.
 */
package app.model2

import app.album3.AlbumDomainModel
import app.album3.AlbumInformationDomainModel
import app.album3.AlbumSource
import album.Coordinates
import app.album3.IngestionStatus
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.math.RoundingMode
import java.util.Date
import kotlin.math.abs
import app.network.models.AlbumApiModel
import app.network.models.AlbumInformationApiModel
import network.CoordinatesApiModel
import s0.k
import album2.AlbumEntityModel
import album2.AlbumFailureReason
import album2.AlbumState
import N0.*
import Z0.*
import f1.*

@Composable
fun observeFlag(dataSource: k): MutableState<Boolean> {
    // The state starts false and, being remembered, the same MutableState is returned on every
    // recomposition of this call site.
    val state = remember { mutableStateOf(false) }
    // remember takes no key, so this observer is built once, from the dataSource of the first
    // composition, and is kept even if a different source is passed later.
    val observer = remember { s0.q_2(dataSource, state, null) }
    // Runs the remembered observer as an effect keyed on the source
    N0.S_2.e(currentComposer, dataSource, observer)
    return state
}

/**
 * Divides p by q with Kotlin's truncating division, then, when a remainder is left, moves the
 * quotient one step away from zero if the mode calls for it. Example with HALF_EVEN and 7 / 2: div
 * is 3, rem is 1 and signum is 1; the remainder is exactly half of 2 and 3 is odd, so the result
 * is 4.
 */
fun divideRounded(p: Int, q: Int, mode: RoundingMode): Int {
    if (q == 0) throw ArithmeticException("/ by zero")
    val div = p / q
    // rem takes the sign of p, since / truncates toward zero; for -7 / 2, div is -3 and rem is -1.
    val rem = p - q * div
    if (rem == 0) return div
    // 1 when the exact quotient is positive, -1 when it is negative
    val signum = 1 or ((p xor q) shr 31)
    // true means the result steps from the truncated quotient to the next integer away from zero;
    // with -7 / 2 and FLOOR, signum is -1, so the result becomes -4.
    val isMoreThanHalf = when (mode) {
        RoundingMode.UNNECESSARY -> {
            // rem is never zero here because of the early return, so reaching this branch always
            // throws.
            if (rem != 0) throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            false
        }
        RoundingMode.DOWN -> false
        RoundingMode.FLOOR -> signum < 0
        RoundingMode.UP -> true
        RoundingMode.CEILING -> signum > 0
        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
            val absRem = abs(rem)
            // This is positive when |rem| is more than half of |q|, zero on an exact tie and
            // negative below; it is computed without halving q, so odd divisors need no rounding.
            val cmpRemToHalfDivisor = absRem - (abs(q) - absRem)
            if (cmpRemToHalfDivisor == 0) {
                // On a tie only HALF_UP steps away, and HALF_EVEN steps only when div is odd,
                // which leaves an even result.
                mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && div and 1 != 0)
            } else {
                cmpRemToHalfDivisor > 0
            }
        }
    }
    return if (isMoreThanHalf) div + signum else div
}

/**
 * Every key is optional, and a missing key gives null for that field. A present value of the wrong
 * shape raises one of the three caught exceptions, which is rethrown as JsonParseException with
 * the original as its cause.
 */
fun toSessionDetails(v: JsonObject): SessionDetails {
    return try {
        val sessionValue = v.get("session")?.let { DdSessionParser.fromJsonObject(it.asJsonObject) }
        val browserSdkVersionValue = v.get("browser_sdk_version")?.asString
        val spanIdValue = v.get("span_id")?.asString
        val traceIdValue = v.get("trace_id")?.asString
        val rulePsrValue = v.get("rule_psr")?.asNumber
        val discardedValue = v.get("discarded")?.asBoolean
        SessionDetails(session = sessionValue, browserSdkVersion = browserSdkVersionValue, spanId = spanIdValue, traceId = traceIdValue, rulePsr = rulePsrValue, discarded = discardedValue)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Dd", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Dd", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Dd", e)
    }
}

/**
 * id is required: a missing key makes get return null and asString throw NullPointerException,
 * which is wrapped in JsonParseException like the other two caught types.
 */
fun toApplicationInfo(v: JsonObject): ApplicationInfo2 {
    val idValue = try {
        v.get("id").asString
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Application", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Application", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Application", e)
    }
    return ApplicationInfo2(idValue = idValue)
}

/**
 * All three keys are required strings; if any one is missing or not convertible, the whole parse
 * fails with JsonParseException.
 */
fun toOsInfo(v: JsonObject): OsDetails {
    return try {
        OsDetails(nameValue = v.get("name").asString, versionValue = v.get("version").asString, versionMajorValue = v.get("version_major").asString)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Os", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Os", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Os", e)
    }
}

/**
 * Returns log2 of a positive x rounded per the mode, using the position of the highest set bit
 * instead of floating-point math. FLOOR with x = 5: 29 leading zeros give 31 - 29 = 2.
 */
fun log2(x: Int, mode: RoundingMode): Int {
    require(x > 0) { "x ($x) must be > 0" }
    return when (mode) {
        RoundingMode.UNNECESSARY -> {
            // Only powers of two pass: x = 8 yields 31 - 28 = 3, while x = 6 throws.
            if (!(x > 0 && (x and (x - 1)) == 0)) throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            31 - Integer.numberOfLeadingZeros(x)
        }
        RoundingMode.DOWN, RoundingMode.FLOOR ->
            31 - Integer.numberOfLeadingZeros(x)
        // Counting on x - 1 keeps exact powers from rounding up: x = 4 looks at 3, which has 30
        // leading zeros, giving 2; x = 5 looks at 4, giving 3.
        RoundingMode.UP, RoundingMode.CEILING ->
            32 - Integer.numberOfLeadingZeros(x - 1)
        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
            // Since sqrt(2) is irrational, log2(x) - logFloor cannot be exactly 0.5
            val leadingZeros = Integer.numberOfLeadingZeros(x)
            val cmp = 0xB504F333.toInt() ushr leadingZeros
            val logFloor = 31 - leadingZeros
            // (cmp - x) ushr 31 is the sign bit of cmp - x, so 1 is added to the floor exactly
            // when x is greater than cmp.
            logFloor + ((cmp - x) ushr 31)
        }
    }
}

// Only an attached node hands the request to the nearest handler found above it
suspend fun y1.n_2.runIfEnabled(action: f1.d_2) {
    // The method returns at once when the flag is false. The flag is read again below before a
    // handler is chosen, and when both lookups give null nothing is called.
    if (!(this as Z0.q_2).a_4.m) return
    val coordinates = y1.o_2.e(this)
    val boundsHandler = if (!(this as Z0.q_2).a_4.m) null else (y1.g_2.g(this, y0.i_2.p) as y0.a_2? ?: y0.j(this))
    if (boundsHandler != null) {
        boundsHandler.E(coordinates, A4.b_2(28, action, coordinates))
    }
}

/**
 * Builds a new domain album from a network record. localId is 0, viewedByUser is false and rate is
 * null. A missing name or reference becomes an empty string, a missing createdAt becomes the
 * current time, and totalMedias defaults to 0.
 */
fun AlbumApiModel.toViewEvent(): AlbumDomainModel {
    return AlbumDomainModel(
        remoteId = remoteId,
        localId = 0,
        name = name.orEmpty(),
        createdAt = createdAt ?: Date(),
        reference = reference.orEmpty(),
        cover = cover,
        viewedByUser = false,
        rate = null,
        status = if (isFullyDelivered == true) {
            // Only isFullyDelivered == true gives PROCESSED; false and null both give INGESTED.
            IngestionStatus.PROCESSED
        } else {
            IngestionStatus.INGESTED
        },
        totalMedias = totalMedias ?: 0,
        coverCdnS3Key = coverCdnS3Key,
        lastFailingReason = AlbumSource.UNKNOWN
    )
}

fun AlbumEntityModel.fromStorageEvent(): AlbumDomainModel {
    // This is an exhaustive when over AlbumState with no else, so a new storage state fails to
    // compile until it is mapped here.
    val status = when (status) {
        AlbumState.EDITING -> IngestionStatus.EDITING
        AlbumState.TO_INGEST -> IngestionStatus.TO_INGEST
        AlbumState.INGESTING -> IngestionStatus.INGESTING
        AlbumState.INGESTED -> IngestionStatus.INGESTED
        AlbumState.PROCESSED -> IngestionStatus.PROCESSED
        AlbumState.FAILED -> IngestionStatus.FAILED
    }

    // Five reasons map by name; every other value, including UNKNOWN, falls to UNKNOWN through
    // else.
    val lastFailingReason = when (lastFailingReason) {
        AlbumFailureReason.CREATION_NOT_ENOUGH_CREDITS -> AlbumSource.CREATION_NOT_ENOUGH_CREDITS
        AlbumFailureReason.CREATION_INVALID_DATA -> AlbumSource.CREATION_INVALID_DATA
        AlbumFailureReason.INGESTION_POLLING -> AlbumSource.INGESTION_POLLING
        AlbumFailureReason.INGESTION_INVALID_INGESTION_DATA -> AlbumSource.INGESTION_INVALID_INGESTION_DATA
        AlbumFailureReason.INGESTION_MEDIA_WITH_FAILURE -> AlbumSource.INGESTION_MEDIA_WITH_FAILURE
        else -> AlbumSource.UNKNOWN
    }

    return AlbumDomainModel(
        remoteId = remoteId,
        localId = localId,
        name = name,
        createdAt = createdAt,
        reference = reference,
        cover = cover,
        status = status,
        totalMedias = totalMedias,
        coverCdnS3Key = coverCdnS3Key,
        viewedByUser = viewedByUser,
        rate = rate,
        lastFailingReason = lastFailingReason
    )
}

/**
 * Missing network fields get defaults: empty strings, 0 for counts and area, "house" as
 * propertyType and the shared empty tag and extra constants. Coordinates come from toCoordinates.
 */
fun AlbumInformationApiModel.toUserProfile(): AlbumInformationDomainModel {
    return AlbumInformationDomainModel(
        albumUuid = albumUuid.orEmpty(),
        mandateNumber = mandateNumber.orEmpty(),
        address = address.orEmpty(),
        coordinates = coordinates.toCoordinates(),
        squareMeters = squareMeters ?: 0f,
        propertyType = propertyType ?: "house",
        roomCount = roomCount ?: 0,
        bedroomCount = bedroomCount ?: 0,
        description = description.orEmpty(),
        selectedTags = selectedTags ?: AlbumInformationDomainModel.EMPTY_TAGS,
        extraData = extraData ?: AlbumInformationDomainModel.EMPTY_EXTRA
    )
}

/**
 * A null object gives Coordinates.EMPTY; an object with one missing component keeps the other and
 * uses 0.0 for the missing one.
 */
private fun CoordinatesApiModel?.toCoordinates(): Coordinates {
    if (this == null) return Coordinates.EMPTY
    return Coordinates(
        latitude = latitude ?: 0.0,
        longitude = longitude ?: 0.0
    )
}

/**
 * userId comes only from the caller; the two enums pass through toStorageState and
 * toStorageStatus, which invert the mappings in fromStorageEvent.
 */
fun AlbumDomainModel.toStorageEvent(userId: String): AlbumEntityModel {
    return AlbumEntityModel(
        localId = localId,
        remoteId = remoteId,
        name = name,
        createdAt = createdAt,
        cover = cover,
        viewedByUser = viewedByUser,
        rate = rate,
        userId = userId,
        reference = reference,
        status = status.toStorageState(),
        totalMedias = totalMedias,
        coverCdnS3Key = coverCdnS3Key,
        lastFailingReason = lastFailingReason.toStorageStatus()
    )
}

/**
 * Maps all six values one to one; with no else branch, adding an AlbumSource value is a compile
 * error until it is handled here.
 */
fun AlbumSource.toStorageStatus(): AlbumFailureReason {

    return when (this) {
        AlbumSource.CREATION_NOT_ENOUGH_CREDITS -> AlbumFailureReason.CREATION_NOT_ENOUGH_CREDITS
        AlbumSource.CREATION_INVALID_DATA -> AlbumFailureReason.CREATION_INVALID_DATA
        AlbumSource.INGESTION_POLLING -> AlbumFailureReason.INGESTION_POLLING
        AlbumSource.INGESTION_INVALID_INGESTION_DATA -> AlbumFailureReason.INGESTION_INVALID_INGESTION_DATA
        AlbumSource.INGESTION_MEDIA_WITH_FAILURE -> AlbumFailureReason.INGESTION_MEDIA_WITH_FAILURE
        AlbumSource.UNKNOWN -> AlbumFailureReason.UNKNOWN

    }

}

/**
 * Mirrors the state mapping in fromStorageEvent, so status survives a store-and-reload round trip.
 */
private fun IngestionStatus.toStorageState(): AlbumState {
    return when (this) {
        IngestionStatus.EDITING -> AlbumState.EDITING
        IngestionStatus.TO_INGEST -> AlbumState.TO_INGEST
        IngestionStatus.INGESTING -> AlbumState.INGESTING
        IngestionStatus.INGESTED -> AlbumState.INGESTED
        IngestionStatus.PROCESSED -> AlbumState.PROCESSED
        IngestionStatus.FAILED -> AlbumState.FAILED
    }
}
