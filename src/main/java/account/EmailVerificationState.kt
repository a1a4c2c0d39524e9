package account

/**
 * A sign-in outcome that leads away from Home: the e-mail is not verified yet, or the password
 * was forgotten.
 */
interface EmailVerificationState : StepOutput
