package limits

/**
 * The highest count shown as its number (badges and photo descriptions); higher counts share one
 * badge and drop the number from the text. The value is chosen: two digits.
 */
object CountLimits {
    const val maxDisplayed: Int = 99
}
