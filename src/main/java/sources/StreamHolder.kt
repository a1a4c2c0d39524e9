package sources

import submission.SubmitterWrapper

/** Where the account screen finds the flow's step outputs (source: the channels, opened on first use). */
class StreamHolder(@JvmField val source: Lazy<SubmitterWrapper>)
