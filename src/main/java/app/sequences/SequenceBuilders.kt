package app.sequences

// kotlin.sequences generateSequence(seed, nextFunction) as the first commit calls it.

fun <T : Any> buildSequence(seed: T?, nextFunction: (T) -> T?): Sequence<T> = generateSequence(seed, nextFunction)
