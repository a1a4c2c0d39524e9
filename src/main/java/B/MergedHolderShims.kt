@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "unused")

package B

// Obfuscated R8-merged holder B.d_2 as the first commit calls it; each member names the library it belongs to.

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

object d_2 {
    /** material-icons-core: Icons.Filled.Add. */
    @JvmStatic fun y(): ImageVector = Icons.Filled.Add

    /** Datadog RUM: ActionEvent.Action.Resource.fromJsonObject (count); a missing or malformed "count" is rethrown as JsonParseException. */
    @JvmStatic fun v(json: com.google.gson.JsonObject): q5.w_2 = try {
        q5.w_2(json.get("count").asLong)
    } catch (e: IllegalStateException) {
        throw com.google.gson.JsonParseException("Unable to parse json into type Resource", e)
    } catch (e: NumberFormatException) {
        throw com.google.gson.JsonParseException("Unable to parse json into type Resource", e)
    } catch (e: NullPointerException) {
        throw com.google.gson.JsonParseException("Unable to parse json into type Resource", e)
    }
}

// camera-core: s_2 = CameraSelector, built from its camera filters (the constructor the first commit
// calls is package-private, so through the Builder); D0_2 = ZoomState, d() = minZoomRatio.
typealias s_2 = androidx.camera.core.CameraSelector

fun s_2(cameraFilters: LinkedHashSet<Any?>): androidx.camera.core.CameraSelector =
    androidx.camera.core.CameraSelector.Builder().apply {
        for (filter in cameraFilters) addCameraFilter(filter as androidx.camera.core.CameraFilter)
    }.build()

typealias D0_2 = androidx.camera.core.ZoomState

fun androidx.camera.core.ZoomState.d(): Float = minZoomRatio

// camera-core: A_2 = FocusMeteringAction.Builder (point, flags), and the action built from a builder.
typealias A_2 = androidx.camera.core.FocusMeteringAction.Builder

fun A_2(builder: androidx.camera.core.FocusMeteringAction.Builder): androidx.camera.core.FocusMeteringAction = builder.build()

// camera-core: W_2 = ImageCapture.Metadata (app.async.SwitchRunnable kind 0).
typealias W_2 = androidx.camera.core.ImageCapture.Metadata

// camera-core: c0_2 = ImageProxy (app.tasks3.TaskCallback, in its copy of camera-camera2's ZSL image listener).
typealias c0_2 = androidx.camera.core.ImageProxy
