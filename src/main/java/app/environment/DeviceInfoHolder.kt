package app.environment

// The build and OS details, declared once as app.device.DeviceInfoHolder.
typealias DeviceInfoHolder = app.device.DeviceInfoHolder
