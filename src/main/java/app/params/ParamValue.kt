package app.params

/** A parameter value as app.model2.FeedbackScreens.flattenValues walks it: a list of values or a single one. */
interface ParamValue

/** A nested list of parameter values. */
class ParamValueList(val values: List<ParamValue>) : ParamValue
