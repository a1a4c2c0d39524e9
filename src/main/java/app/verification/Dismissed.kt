package app.verification

import account.StepOutput

/** The account flow was closed; no step is shown any more. */
data object Dismissed : StepOutput
