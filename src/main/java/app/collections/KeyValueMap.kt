package app.collections

// androidx.collection ArrayMap under the name the first commit uses (app.ui.helpers.AppHelpers jsonObjectToMap).

typealias KeyValueMap<K, V> = androidx.collection.ArrayMap<K, V>
