package app.configsource

import app.workspace.WorkspaceLocalSource

/**
 * The workspace repository the config flow reads (FlowBuilderLambda kind 3): the current
 * workspace row comes from its Room local source.
 */
class ConfigSource(@JvmField val localSource: WorkspaceLocalSource)
