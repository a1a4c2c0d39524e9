package cache

/** Built by coredi.CoreDefinitionLambda 10, a singleton also bound as DeviceInfoProvider (album3.KoinModuleLambda kind 5). */
class CacheStore : info.DeviceInfoProvider
