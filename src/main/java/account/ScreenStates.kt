package account

/** The state of the account screen body (ScreenContent kind 6). */
class AccountState

/** The state of the profile screen body (ScreenContent kind 7). */
class ProfileState
