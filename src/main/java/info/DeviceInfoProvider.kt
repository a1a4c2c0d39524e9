package info

/** The type cache.CacheStore is also resolved as (album3.KoinModuleLambda kinds 5/6). */
interface DeviceInfoProvider
