package app.format

/**
 * The date formatter AlbumViewModel is given (resolved by Koin, AlbumViewModel's definition
 * app.lambdas.LambdaFunction 29). The gallery never reads it.
 */
class DateFormatter
