package channel

/** The secondary type album3.KoinModuleLambda kind 9 adds to the definition it is given. */
interface ChannelStore
