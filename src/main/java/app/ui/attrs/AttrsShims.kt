package app.ui.attrs

// lifecycle-runtime-compose collectAsStateWithLifecycle as the first commit calls it.

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

@Composable
fun <T> observeAsState(flow: StateFlow<T>): State<T> = flow.collectAsStateWithLifecycle()
