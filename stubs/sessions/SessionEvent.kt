// Stand-in for firebase-sessions' SessionEvent (not served): the session event sent to the
// FIREBASE_APPQUALITY_SESSION transport, kept as its JSON form.
package sessions

import org.json.JSONObject

class SessionEvent(@JvmField val json: JSONObject)
