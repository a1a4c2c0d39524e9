/*
 * Home event carrying the newly selected SortOrder for the albums.
 */
package app.home2

import app.compose.SortOrder

data class OnNewSortingType(val sortingType: SortOrder) : HomeEvent
