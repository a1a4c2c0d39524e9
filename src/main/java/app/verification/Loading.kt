package app.verification

import account.StepOutput

/** The account flow's first output, before any step has answered (the sign-in or hidden step follows). */
data object Loading : StepOutput
