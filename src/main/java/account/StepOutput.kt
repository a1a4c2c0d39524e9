package account

/**
 * What a step of the account flow (sign-in, e-mail confirmation, reset password, user
 * information) hands on; app.startup maps each output to the next step shown.
 */
interface StepOutput
