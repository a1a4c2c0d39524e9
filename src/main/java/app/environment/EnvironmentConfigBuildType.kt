package app.environment

// The build type RestartAppCoroutine reads from the config; R8 folded it to RELEASE (see
// EnvironmentConfig.toString and BuildEnvironmentProvider.environment).
val EnvironmentConfig.buildType: BuildType
    get() = BuildType.RELEASE
