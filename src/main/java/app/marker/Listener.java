/*
 * Declares no members; a class implementing it gains no behavior.
 */
package app.marker;

public interface Listener {
}
