package reports

/** A report being written: its reasons (each selected or not) and the note. */
data class ReportState(val reasons: List<ReportReason>, val note: String?)

/** One reason of a report, by key, and whether it is selected. */
data class ReportReason(val key: String, val isSelected: Boolean)
