package app.datasource

// Renamed name of kotlinx.collections.immutable ImmutableList as the first commit uses it here
// (raw, read as a list of any element).

import kotlinx.collections.immutable.ImmutableList

typealias DataSource = ImmutableList<Any?>
