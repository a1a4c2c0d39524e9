// app.inject names: the context holder is app.context.ContextHolder.
package app.inject

typealias ContextHolder = app.context.ContextHolder
