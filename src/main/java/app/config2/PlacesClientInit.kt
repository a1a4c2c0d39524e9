package app.config2

import android.content.Context
import androidx.lifecycle.a0_2
import app.address.PreferenceUpdateLambda
import app.address.SearchViewModel
import com.google.android.libraries.places.api.Places
import oi.C_2
import oi.G_2

// Starts the address update in the view model scope and creates the Places client.
class PlacesClientInit(
    val viewModel: SearchViewModel,
    val address: String,
    val region: String,
    val context: Context
) : suspend (C_2) -> Unit {
    override suspend fun invoke(scope: C_2) {
        // The update runs on the background dispatcher in the view model's scope and is not
        // awaited, so the client is created at once.
        G_2.o(a0_2.i(viewModel), viewModel.environment.io, null, PreferenceUpdateLambda(viewModel, address, region), 2)
        val client = Places.createClient(context)
        // placesClient is assigned only after createClient returns; a failure there leaves the
        // previous value in place.
        viewModel.placesClient = client
    }
}
