/*
 * Suspends while it calls b on the stored uploader.
 */
package app.album.sync2

import K0.s2_2
import K0.*

class RunPrimaryLambda(private val uploader: s2_2) {
    suspend operator fun invoke() {
        uploader.b()
    }
}
