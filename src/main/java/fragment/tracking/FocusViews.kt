/*
 * Marker interface with no members; implementers need provide nothing.
 */
package fragment.tracking

interface FocusViews
