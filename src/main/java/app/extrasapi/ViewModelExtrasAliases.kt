package app.extrasapi

// androidx.lifecycle CreationExtras under the name the first commit uses.

typealias ViewModelExtras = androidx.lifecycle.viewmodel.CreationExtras
