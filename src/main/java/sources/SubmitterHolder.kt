package sources

import submission.SubmitterWrapper

/** Where the account screen finds the flow's view events (source: the channels, opened on first use). */
class SubmitterHolder(@JvmField val source: Lazy<SubmitterWrapper>)
