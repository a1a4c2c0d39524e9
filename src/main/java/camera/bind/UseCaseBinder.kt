/*
 * Binds and unbinds camera use cases on a CameraXController, and refuses both when the coordinator
 * reports operating mode 2. Both methods read the mode the same way, and unbind also requires the
 * main thread. A trace section is opened before the work and closed in finally, so it ends even
 * when a call throws.
 */
package camera.bind

import android.os.Trace
import androidx.lifecycle.LifecycleOwner
import app.camera.CameraSelector
import app.camera.UseCase
import app.cameraprovider.BoundCamera
import app.cameraprovider.CameraXController
import app.threading.ThreadChecks
import app.camera.UseCaseGroup
import app.util.AbstractStreamDecoder

class UseCaseBinder(
    private val cameraController: CameraXController
) {
    fun bindToLifecycle(
        lifecycleOwner: LifecycleOwner,
        cameraSelector: CameraSelector,
        useCaseGroup: UseCaseGroup
    ): BoundCamera {
        val controller = this.cameraController
        Trace.beginSection(AbstractStreamDecoder.truncateValue("CX:bindToLifecycle-UseCaseGroup"))
        try {
            val cameraX = controller.cameraX
            // A controller without a cameraX instance counts as mode 0, so binding goes ahead
            // instead of failing here. A cameraX that lacks a camera factory throws
            // IllegalStateException.
            val operatingMode = if (cameraX == null) {
                0
            } else {
                val cameraFactory = cameraX.cameraFactory
                    ?: throw IllegalStateException("CameraX not initialized yet.")
                cameraFactory.coordinator.operatingMode
            }
            // Mode 2 is the concurrent camera mode
            if (operatingMode == 2) {
                throw UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first.")
            }
            // This is reached only after the mode 2 check passes, so a rejected call leaves the
            // operating mode unchanged.
            CameraXController.setOperatingMode(controller, 1)
            val viewPort = useCaseGroup.viewPort
            val effects = useCaseGroup.effects
            // The spread operator needs an array, so the group's use case list is copied into one
            // for the vararg call.
            val useCases = useCaseGroup.useCases.toTypedArray()
            return controller.bindUseCases(lifecycleOwner, cameraSelector, viewPort, effects, *useCases)
        } finally {
            Trace.endSection()
        }
    }

    fun unbind(vararg useCases: UseCase) {
        val controller = this.cameraController
        Trace.beginSection(AbstractStreamDecoder.truncateValue("CX:unbind"))
        try {
            ThreadChecks.checkMainThread()
            val cameraX = controller.cameraX
            val operatingMode = if (cameraX == null) {
                0
            } else {
                val cameraFactory = cameraX.cameraFactory
                    ?: throw IllegalStateException("CameraX not initialized yet.")
                cameraFactory.coordinator.operatingMode
            }
            if (operatingMode == 2) {
                throw UnsupportedOperationException("Unbind usecase is not supported in concurrent camera mode, call unbindAll() first.")
            }
            controller.cameraRepository.unbindUseCases(listOf(*useCases))
        } finally {
            Trace.endSection()
        }
    }
}
