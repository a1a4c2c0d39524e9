package app.location

import android.content.Context

/**
 * The context the current-location lookup and its reverse geocoding run with.
 */
class AlbumNaming(val context: Context)
