// Stand-in for com.google.android.libraries.places.api.Places (Google Places SDK). The only served
// versions (6.x) are built against kotlin-stdlib 2.4, newer than this build's compiler reads.
// Initialising the real SDK only stores the API key; requests then go to Google, unreachable here.
package com.google.android.libraries.places.api

import android.content.Context

object Places {
    @Volatile
    private var apiKey: String? = null

    @JvmStatic
    fun initializeWithNewPlacesApiEnabled(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    @JvmStatic
    fun createClient(context: Context): com.google.android.libraries.places.api.net.PlacesClient =
        com.google.android.libraries.places.api.net.UnreachablePlacesClient()
}
