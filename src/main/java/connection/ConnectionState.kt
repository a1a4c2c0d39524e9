package connection

/**
 * Whether a network is active: network/NetworkStateCollector sends NOT_CONNECTED, and the
 * ingestion queues (app/mediaedit/StepRouter steps 17 and 19) only run when CONNECTED.
 */
enum class ConnectionState {
    CONNECTED,
    NOT_CONNECTED
}
