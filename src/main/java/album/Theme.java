/*
 * Two-value enum with no fields or behavior: LIGHT or DARK.
 */
package album;

public enum Theme {
    LIGHT,
    DARK
}
