package app.ui3

import K0.s2_2
import K0.*

/**
 * Behaves exactly like dismiss, confirm and retry: just viewModel.b().
 */
suspend fun cancel(viewModel: s2_2) { viewModel.b() }
