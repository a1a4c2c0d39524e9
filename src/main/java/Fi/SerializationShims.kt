package Fi

// Fi = kotlinx.serialization exceptions: i_2 = UnknownFieldException.
internal typealias i_2 = kotlinx.serialization.UnknownFieldException
