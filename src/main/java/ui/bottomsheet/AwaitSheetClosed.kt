package ui.bottomsheet

import K0.s2_2
import K0.*

// Runs the sheet state's suspending call
internal class AwaitSheetClosed(
    private val scope: s2_2,
) {
    suspend operator fun invoke() {
        // Suspends for as long as b() does on the sheet state.
        scope.b()
    }
}
