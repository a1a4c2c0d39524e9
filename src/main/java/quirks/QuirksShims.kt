package quirks

// quirks.DeviceQuirks = camera-core's androidx.camera.core.internal.compat.quirk.DeviceQuirks.
object DeviceQuirks {
    /** DeviceQuirks.getAll() */
    @JvmStatic
    val all: androidx.camera.core.impl.Quirks get() = androidx.camera.core.internal.compat.quirk.DeviceQuirks.getAll()
}
