package app.core

// java.io.Serializable under the name the first commit imports from app.core.

typealias Serializable = java.io.Serializable
