package app.verification

import account.StepOutput

/** A step of the account flow failed; the flow starts over at an empty sign-in. */
data object Failed : StepOutput
