package collections

// Renamed name of kotlinx.collections.immutable ImmutableList as the first commit uses it here:
// the countries left after the country picker's filter.

import domain.locale.CountryDomainModel
import kotlinx.collections.immutable.ImmutableList

typealias AlbumList = ImmutableList<CountryDomainModel>
