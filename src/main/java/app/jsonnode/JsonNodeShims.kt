// Obfuscated androidx.constraintlayout.core.parser names (constraintlayout-core 1.1.1): the JSON
// nodes app.util3.DataHolder.linkAnchor builds a ConstraintLayout anchor with.
package app.jsonnode

typealias JsonArrayNode = androidx.constraintlayout.core.parser.CLArray

typealias JsonContainerNode = androidx.constraintlayout.core.parser.CLContainer

typealias JsonNumberNode = androidx.constraintlayout.core.parser.CLNumber

typealias JsonObjectNode = androidx.constraintlayout.core.parser.CLObject

typealias JsonStringNode = androidx.constraintlayout.core.parser.CLString
