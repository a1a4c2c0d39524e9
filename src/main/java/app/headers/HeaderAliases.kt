package app.headers

// Readable rename of okhttp3.Headers used by the first commit.

typealias HeaderList = okhttp3.Headers
