package app.ui3

import K0.s2_2
import K0.*

/**
 * Same call as confirm, cancel and retry: all run viewModel.b().
 */
suspend fun dismiss(viewModel: s2_2) { viewModel.b() }
