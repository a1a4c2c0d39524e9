package account

/** The backend's answer to a sign-up (AccountCreated carries the profile details it holds). */
interface SignUpResult
