package app.rating

/** Click actions merged into one class; kind 1 is a star of StarRating: it reports the rating the star stands for (its index + 1). */
class StarClickAction(private val onValueChange: Function1<Int, Unit>, private val index: Int, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> onValueChange(index + 1)
            else -> TODO("StarClickAction kind $kind")
        }
    }
}
