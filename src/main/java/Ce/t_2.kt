@file:Suppress("UNCHECKED_CAST", "ClassName")

package Ce

import android.content.Context
import androidx.compose.runtime.MutableState
import app.async.captureCoroutine
import java.io.File
import kotlin.coroutines.Continuation

/**
 * The take-picture function app.util6.AppUtils.CameraPreview hands to onTakingPicture: a suspend
 * block (a Function1 over its continuation) that runs app.async.captureCoroutine with the flags,
 * the step callback, controller, context, file and HDR-detected state captured when it was built.
 * The continuation is the unused one of the suspend lambda's creation.
 */
fun t_2(
    autoHdrEnabled: Boolean,
    hdrEnabled: Boolean,
    onHdrStepUpdated: Function1<*, *>,
    controller: d0.d_2,
    context: Context,
    file: File,
    hdrDetectedState: MutableState<*>,
    continuation: Continuation<*>?,
): Function1<*, *> {
    val block: suspend () -> Any? = {
        captureCoroutine(
            autoHdrEnabled, hdrEnabled, onHdrStepUpdated as (Int) -> Unit, controller, context, file,
            hdrDetectedState as MutableState<Boolean>,
        )
    }
    return block as Function1<*, *>
}
