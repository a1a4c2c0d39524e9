package account

/**
 * Secondary type app.setup.AppConfigurator(7) adds to a Koin definition; no caller reads a member.
 */
interface AccountContract
