package http

// Obfuscated okhttp names as network.adapter.ConverterFactory calls them: MimeType = okhttp's
// MediaType (the content type its request bodies are written with).
typealias MimeType = okhttp3.MediaType
