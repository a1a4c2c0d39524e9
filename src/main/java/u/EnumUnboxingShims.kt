@file:Suppress("ClassName")

package u

/**
 * R8's enum-unboxing helpers as the first commit calls them: an unboxed enum value is its ordinal
 * plus one (0 stands for null). p(count) = the values of an enum of count constants, m(value) =
 * its ordinal (null throws, as ordinal() on a null enum would).
 */
object t_2 {
    @JvmStatic
    fun p(count: Int): IntArray = IntArray(count) { it + 1 }

    @JvmStatic
    fun m(value: Int): Int {
        if (value == 0) throw NullPointerException()
        return value - 1
    }
}

// camera-camera2's CameraDeviceStateCallbacks under the names of its nested classes:
// U_2() = the no-op callback, T_2(list) = the combo callback that forwards to every callback of list.
fun U_2(): android.hardware.camera2.CameraDevice.StateCallback =
    androidx.camera.camera2.internal.CameraDeviceStateCallbacks.createNoOpCallback()

@Suppress("UNCHECKED_CAST")
fun T_2(callbacks: List<*>): android.hardware.camera2.CameraDevice.StateCallback =
    androidx.camera.camera2.internal.CameraDeviceStateCallbacks.createComboCallback(callbacks as List<android.hardware.camera2.CameraDevice.StateCallback>)

// firebase-components: i0_2 = ComponentContainer, f = get(Qualified) (di.executor.ExecutorProvider);
// ComponentContainer also under its own name (app.ui4.ExecutorComponentFactory).
typealias i0_2 = com.google.firebase.components.ComponentContainer

typealias ComponentContainer = com.google.firebase.components.ComponentContainer

fun <T> com.google.firebase.components.ComponentContainer.f(qualified: com.google.firebase.components.Qualified<T>): T = get(qualified)
