/*
 * Deletes the given file when invoked with Unit and returns a SuccessResult wrapping Unit.
 */
package app.media2

import app.state2.SuccessResult
import java.io.File

class FileDeleter(private val file : File) : (Unit) -> SuccessResult<Any?>{

    override fun invoke(p1: Unit): SuccessResult<Any?> {
        file.delete()
        return SuccessResult(Unit)
    }

}
