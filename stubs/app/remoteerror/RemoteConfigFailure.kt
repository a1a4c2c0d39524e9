// Stand-in for firebase-config's FirebaseRemoteConfigClientException (not served), as
// app.util3.DataHolder throws it when rollout metadata can't be parsed.
package app.remoteerror

class RemoteConfigFailure(message: String, cause: Throwable?) : Exception(message, cause)
