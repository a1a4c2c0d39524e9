/*
 * Checks searchSuffixList against a small newline-separated suffix table given as bytes: the
 * labels from the start index on are joined with dots and matched as a whole entry.
 */
package app.upload.media

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ProfileInstallerCallbackTest {
    private val suffixes = "co.uk\ncom\nnet\norg\n".toByteArray()

    @Test
    fun searchSuffixListFindsTheLabelsJoinedByDotsAndNothingElse() {
        val labels = arrayOf("example".toByteArray(), "co".toByteArray(), "uk".toByteArray())
        assertEquals("co.uk", ProfileInstallerCallback.searchSuffixList(suffixes, labels, 1))
        assertEquals("net", ProfileInstallerCallback.searchSuffixList(suffixes, arrayOf("net".toByteArray()), 0))
        // "io" is not an entry, so the result is null.
        assertNull(ProfileInstallerCallback.searchSuffixList(suffixes, arrayOf("io".toByteArray()), 0))
    }
}
