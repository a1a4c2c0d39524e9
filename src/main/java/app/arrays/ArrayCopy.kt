package app.arrays

// kotlin.collections copyInto as the first commit calls it (app.ui.helpers.AppHelpers insertPair/removePair).

object ArrayCopy {
    /** copyInto$default with destinationOffset and startIndex left at 0 (mask 6): source[0, endIndex) to destination[0]. */
    @JvmStatic fun copyWithDefaults(destinationOffset: Int, endIndex: Int, mask: Int, source: Array<Any?>, destination: Array<Any?>): Array<Any?> =
        source.copyInto(destination, if ((mask and 2) != 0) 0 else destinationOffset, 0, endIndex)

    /** copyInto(destination, destinationOffset, startIndex, endIndex). */
    @JvmStatic fun copyRange(destinationOffset: Int, startIndex: Int, endIndex: Int, source: Array<Any?>, destination: Array<Any?>): Array<Any?> =
        source.copyInto(destination, destinationOffset, startIndex, endIndex)
}
