package app.files

import java.io.File

/** Where a capture is written: a new file in the given folder, its name made unique by the time. */
object OutputFiles {

    /** The file "<millis>_<suffix>.<extension>" in directory ("<millis>.<extension>" for an empty suffix). */
    @JvmStatic
    fun create(directory: File, suffix: String, extension: String): File {
        directory.mkdirs()
        val name = System.currentTimeMillis().toString() + (if (suffix.isEmpty()) "" else "_$suffix")
        return File(directory, "$name.$extension")
    }
}
