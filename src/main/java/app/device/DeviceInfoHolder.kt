package app.device

/**
 * The device and environment facts the logging and the request headers read (the
 * "environmentProvider" of the logging dependencies). Its members come with their callers.
 */
class DeviceInfoHolder
