package app.components

import android.media.CamcorderProfile

/**
 * The camcorder profile lookup and flag supplier app/util2's merged helpers share.
 */
interface ComponentCreator {
    fun getProfile(i: Int, i1: Int): CamcorderProfile

    fun hasProfile(i: Int, i1: Int): Boolean

    fun provideValue(): Any?
}
