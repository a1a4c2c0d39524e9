/*
 * Checks the messages ZenraNexError builds from a media-to-ingest id and an error kind. It also
 * checks that such an error, carried in an ErrorResult, reads back as an AlbumError, and that
 * FileDeleter removes its file and returns Unit as its data.
 */
package media.ingest.errors

import app.media2.FileDeleter
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import errors.AlbumError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.io.File

class ZenraNexErrorTest {

    @Test
    fun kindPicksTheMessageAndTheErrorTravelsInAnErrorResult() {
        // Kind 10 appends the id to its own text; kind 5 is the generic error.
        assertEquals(
            "Files not compressed for mediaToIngestId:42",
            ZenraNexError(42, 10).message
        )
        assertEquals(
            "Result file is missing for mediaToIngestId:3",
            ZenraNexError.FinalFileNotFoundError(3).message
        )
        val result: Result2<Unit> = ErrorResult(ZenraNexError(5, false, false))
        // A when expression used as a value without an else branch compiles only because
        // ErrorResult and SuccessResult cover every Result2.
        val message = when (result) {
            is ErrorResult -> (result.error as AlbumError).message
            is SuccessResult -> "none"
        }
        assertEquals("Generic error", message)
    }

    @Test
    fun fileDeleterAlwaysSucceeds() {
        val file = File.createTempFile("deleter", ".tmp")
        // invoke takes Unit, and the file must be gone once it returns.
        val result = FileDeleter(file).invoke(Unit)
        assertEquals(Unit, result.data)
        assertFalse(file.exists())
    }
}
