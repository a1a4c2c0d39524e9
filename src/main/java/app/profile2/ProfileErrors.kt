package app.profile2

import media.ingest.errors.ZenraNexError

/** No signed-in user could be found for the profile (ZenraNexError kind 3, "No user id found"). */
fun ZenraNexError.Companion.NotFound() = ZenraNexError(3, false, false)
