// Obfuscated androidx.room.EntityUpsertionAdapter (room-runtime 2.6.1). The first argument is the
// kind of the merged class the code names; every call passes 18, the upsertion adapter.
package N3

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter

typealias l_2<T> = EntityUpsertionAdapter<T>

@Suppress("UNUSED_PARAMETER")
fun <T> l_2(
    kind: Int,
    insertionAdapter: EntityInsertionAdapter<T>,
    updateAdapter: EntityDeletionOrUpdateAdapter<T>
): EntityUpsertionAdapter<T> = EntityUpsertionAdapter(insertionAdapter, updateAdapter)

// N3.c_2 / N3.e_2 are R8-merged holders; ConstrainToParent calls their ConstraintLayout members
// (androidx.constraintlayout.compose, the anchors' linkTo$default with margin, mask 6 = default goneMargin).

object c_2 {
    /** HorizontalAnchorable.linkTo(anchor, margin). */
    @JvmStatic fun p(anchorable: androidx.constraintlayout.compose.HorizontalAnchorable,
                     anchor: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, androidx.compose.ui.unit.Dp(margin))
}

object e_2 {
    /** VerticalAnchorable.linkTo(anchor, margin). */
    @JvmStatic fun r(anchorable: androidx.constraintlayout.compose.VerticalAnchorable,
                     anchor: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, androidx.compose.ui.unit.Dp(margin))
}

/** androidx.work.impl.model.WorkSpec (work-runtime), the spec a constraints listener is told about. */
typealias p_2 = androidx.work.impl.model.WorkSpec

// camera-core: c_2(file) = ImageCapture.OutputFileOptions for the file (app.async.SwitchRunnable kind 0).
fun c_2(file: java.io.File): androidx.camera.core.ImageCapture.OutputFileOptions =
    androidx.camera.core.ImageCapture.OutputFileOptions.Builder(file).build()

/** j = WorkGenerationalId(workSpecId, generation). */
typealias j = androidx.work.impl.model.WorkGenerationalId
