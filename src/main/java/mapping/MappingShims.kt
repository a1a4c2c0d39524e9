package mapping

// mapping.Mapper = androidx.arch.core.util.Function (arch core-common).
typealias Mapper = androidx.arch.core.util.Function<Any?, Any?>
