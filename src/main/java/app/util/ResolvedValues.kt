package app.util

import app.params.ParamValue

/** A parameter value that holds its resolved value. */
class ResolvedValue(val value: Any?) : ParamValue

/** A parameter value kept as it is, because it is neither a list nor resolved. */
data class UnresolvedValue(val value: ParamValue)
