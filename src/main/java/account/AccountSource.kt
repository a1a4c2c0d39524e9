package account

/** Where a new account's details come from (SignedUp: the sign-up form). */
interface AccountSource : StepOutput
