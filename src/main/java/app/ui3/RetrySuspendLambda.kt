package app.ui3

import K0.s2_2
import K0.*

/**
 * No retry-specific logic here; like the others, it calls viewModel.b().
 */
suspend fun retry(viewModel: s2_2) { viewModel.b() }
