package app.device

/**
 * The environment provider of the logging dependencies and the request headers (the
 * "environmentProvider" the Application reads). It is very likely app.config6.BuildEnvironmentProvider
 * under another name (its buildInfo is the OS config AuthHeaderInterceptor reads as getConfig());
 * it becomes an alias of that class once it compiles. Its members come with their callers.
 */
class DeviceInfoHolder
