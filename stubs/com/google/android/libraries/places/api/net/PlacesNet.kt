// Stand-in for com.google.android.libraries.places.api.net (Google Places SDK: PlacesClient,
// FindAutocompletePredictionsRequest/Response); see ../Places.kt for why the SDK isn't served.
// Only the members the app calls. Requests would go to Google, unreachable here: the client's
// task fails as the real one does without network.
package com.google.android.libraries.places.api.net

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import java.io.IOException

interface PlacesClient {
    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse>
}

class FindAutocompletePredictionsRequest private constructor(val query: String?) {
    class Builder {
        private var query: String? = null
        fun setQuery(query: String?): Builder = apply { this.query = query }
        fun build(): FindAutocompletePredictionsRequest = FindAutocompletePredictionsRequest(query)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}

class FindAutocompletePredictionsResponse(val autocompletePredictions: List<AutocompletePrediction>)

internal class UnreachablePlacesClient : PlacesClient {
    override fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> =
        Tasks.forException(IOException("Places API unreachable"))
}
