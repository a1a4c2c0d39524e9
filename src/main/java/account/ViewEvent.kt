package account

/** A tap in the account flow that leaves it: open the terms, contact support, dismiss. */
interface ViewEvent
