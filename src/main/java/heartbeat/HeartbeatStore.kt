package heartbeat

/** The data store app.core.ComponentHost hands out; nothing reads members of it yet. */
interface HeartbeatStore
