package sensors;

/**
 * Speed of sensor events to receive.
 */
public enum SensorDelay {
    /**
     * Generate sensor events as fast as possible.
     */
    Fastest,
    /**
     * Generate sensor events at a rate suitable for games.
     */
    Game,
    /**
     * Generate sensor events at a rate suitable for a user interface.
     */
    UI,
    /**
     * Generate sensor events at a normal rate.
     */
    Normal,
}
