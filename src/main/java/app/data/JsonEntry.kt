package app.data

import org.json.JSONObject

/**
 * One JSON object of an array that app.http.PathBuilder reads entry by entry; the object is kept
 * as given.
 */
class JsonEntry(val json: JSONObject)
