package app.imageedit

import edition.StringSource

/**
 * The AI edit results the result screen shows: [repository] keeps the latest finished edit per
 * media in its local datasource (FlowBuilderLambda kind 7 reads it).
 */
class MediaStorageHolder(@JvmField val repository: StringSource)
