/*
 * Search state holding the filtered countries produced by CountrySearchLambda.
 */
package app.countries

import collections.AlbumList

data class Success(val countries: AlbumList): FloorReplacementViewState
