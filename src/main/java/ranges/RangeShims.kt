package ranges

// kotlin.ranges names as the first commit calls them.

typealias FloatSpan = ClosedFloatingPointRange<Float>
