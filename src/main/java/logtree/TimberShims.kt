package logtree

// logtree = Timber (com.jakewharton.timber:timber): LogTree = Timber.Tree.
typealias LogTree = timber.log.Timber.Tree
