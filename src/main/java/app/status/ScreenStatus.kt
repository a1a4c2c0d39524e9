package app.status

/**
 * The status a loading screen passes to its status host (AbstractStreamDecoder.LoadingScreen).
 * Nothing in the first commit reads a member of it.
 */
interface ScreenStatus
