/*
 * Holds a connectivity status, the active interface types and optional cellular details.
 */
package app.model2

import rum.ConnectivityStatus
import rum.InterfaceType

data class Connectivity(
    val status: ConnectivityStatus,
    val interfaces: List<InterfaceType>,
    val cellular: CellularInfo?,
)
