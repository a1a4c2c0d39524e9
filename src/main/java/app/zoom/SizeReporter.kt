/*
 * Packs the controller's offsetX and offsetY through a_2.h into a c_2 and hands it to onSize.
 */
package app.zoom

import app.ui.zoomable.GestureController
import d7.a_2
import f1.c_2
import oi.C_2
import f1.*

class SizeReporter(
    val onSize: (c_2) -> Unit,
    val scope: GestureController,
) : suspend (C_2) -> Unit {
    override suspend fun invoke(coroutineScope: C_2) {
        onSize(c_2(a_2.h(scope.offsetX, scope.offsetY)))
    }

}
