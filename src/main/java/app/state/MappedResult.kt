package app.state

import app.workspace2.GuidelineDomainModel
import kotlinx.collections.immutable.ImmutableList

/**
 * The camera guidelines the guidelines pager pages through, from the workspace config.
 */
data class MappedResult(val guidelines: ImmutableList<GuidelineDomainModel>)
