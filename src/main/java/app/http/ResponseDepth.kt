package app.http

import okhttp3.Response

/** How many responses led to this one: 1 for a first answer, plus one for each prior response. */
fun Response.getNodeDepth(): Int {
    var depth = 1
    var prior = priorResponse
    while (prior != null) {
        depth++
        prior = prior.priorResponse
    }
    return depth
}
