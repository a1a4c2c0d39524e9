/*
 * Builds album error values that each hold a message text and a numeric kind. Every public
 * constructor computes the text and then hands both values to the private one. Callers choose an
 * overload by what they know: an id and kind, an id with an exception, an id with a file path, or
 * a kind alone for missing-token and session errors. Companion factories fix the kind for each
 * named ingestion case, so callers need not pass raw numbers.
 */
package media.ingest.errors

import errors.AlbumError
import util.HashCombiner

/**
 * `message` overrides the one from `AlbumError`, and `kind` keeps the number the text was chosen
 * from.
 */
class ZenraNexError private constructor(
    override val message: String, val kind: Int
) :
    AlbumError {
    /**
     * The chosen text goes with the id to `HashCombiner.withId`. Kinds 10 to 13 have their own
     * text, and any other kind gets the "Files missing" text.
     */
    constructor(mediaToIngestId: Int, kind: Int) : this(
        when (kind) {
            10 -> HashCombiner.withId(
                mediaToIngestId,
                "Files not compressed for mediaToIngestId:"
            )
            11 -> HashCombiner.withId(
                mediaToIngestId,
                "Can't find MediaToIngest with following id:"
            )

            12 -> HashCombiner.withId(
                mediaToIngestId,
                "Couldn't retrieve signed url for given file id: "
            )

            13 -> HashCombiner.withId(
                mediaToIngestId,
                "Result file is missing for mediaToIngestId:"
            )
            else -> HashCombiner.withId(mediaToIngestId, "Files missing for mediaToIngestId:")
        },
        kind
    )

    /**
     * Kind 8 names a failed save and every other kind names the json url encoding. Both texts
     * append the exception message, the stack trace as one string, and the id.
     */
    constructor(mediaToIngestId: Int, exception: Exception, kind: Int) : this(
        when (kind) {
            8 -> "Can't save new file message:" + exception.message + " stack trace:" + exception.stackTrace.contentToString() + " mediaToIngestId:" + mediaToIngestId

            else -> "Can't encode exposure json urls message:" + exception.message + " stack trace:" + exception.stackTrace.contentToString() + " mediaToIngestId:" + mediaToIngestId
        },
        kind
    )

    /**
     * The kind is always 7 here, and the message names both the path and the id.
     */
    constructor(mediaToIngestId: Int, filePath: String) : this(
        "File with path:" + filePath + " doesn't exist for mediaToIngestId:" + mediaToIngestId,
        7
    )

    /**
     * For kinds 1 to 5 the message states what is missing. Any other value, such as 0 or 6, gets
     * the access-token text but keeps the kind that was passed.
     */
    constructor(kind: Int, tokenMissing1: Boolean, tokenMissing2: Boolean) : this(
        when (kind) {
            1 -> "No id token found"
            2 -> "No refresh token found"
            3 -> "No user id found"
            4 -> "No workspace id found"
            5 -> "Generic error"
            else -> "No acccess token found"
        },
        kind
    )

    /**
     * The named ingestion and upload errors, each one of the kinds above: 10 to 13 carry their own
     * text, 7 the missing path, 8 a failed save; 9 takes the fallback texts.
     */
    companion object {
        fun ImagesNotCompressedError(mediaToIngestId: Int) = ZenraNexError(mediaToIngestId, 10)
        fun MediaToIngestNotFoundError(mediaToIngestId: Int) = ZenraNexError(mediaToIngestId, 11)
        fun MissingSignedUrlForMedia(mediaToIngestId: Int) = ZenraNexError(mediaToIngestId, 12)
        fun FinalFileNotFoundError(mediaToIngestId: Int) = ZenraNexError(mediaToIngestId, 13)
        // Kind 9 has no case in the id-and-kind constructor, so its message is the "Files missing"
        // fallback.
        fun NoFilesToUploadError(mediaToIngestId: Int) = ZenraNexError(mediaToIngestId, 9)
        fun FinalMediaNotFoundError(mediaToIngestId: Int, filePath: String) = ZenraNexError(mediaToIngestId, filePath)
        // This matches the kind 8 case of the exception constructor.
        fun CannotEmbedDescriptionInFinalFile(mediaToIngestId: Int, exception: Exception) =
            ZenraNexError(mediaToIngestId, exception, 8)
        // This also uses kind 9, so its kind alone cannot tell it apart from
        // `NoFilesToUploadError`. Only the message differs.
        fun FailedToEmbedDescription(mediaToIngestId: Int, exception: Exception) =
            ZenraNexError(mediaToIngestId, exception, 9)
    }
}
