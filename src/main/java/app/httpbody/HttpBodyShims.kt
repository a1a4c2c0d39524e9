package app.httpbody

// The response body DataHolder's converter (kind 16) reads as text: okhttp3.ResponseBody.
typealias HttpBody = okhttp3.ResponseBody
