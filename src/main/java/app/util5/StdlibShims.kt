package app.util5

// kotlin-stdlib's Array.plus(Array) under the name app/util2/ImageHelper calls it.
fun <T> concatArrays(first: Array<T>, second: Array<T>): Array<T> = first + second
