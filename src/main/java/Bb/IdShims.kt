@file:Suppress("ClassName", "unused")

package Bb

// Bb.l_2 = an R8-merged small holder class; l_2(13) is ConstraintLayout's createId(): a fresh object
// that serves only as a unique layout id.
class l_2(private val kind: Int)
