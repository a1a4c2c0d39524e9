/*
 * Immutable holder of an action's string ids, compared by value.
 */
package app.model2

data class Action(

    val id: List<String>,

    )
