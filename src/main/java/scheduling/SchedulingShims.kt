package scheduling

// scheduling.ScheduleCallback is the tree's N1.J_2 (kind 1: the transport schedule callback that ignores the result).
typealias ScheduleCallback = N1.J_2
