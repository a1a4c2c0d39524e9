/*
 * Marker interface with no methods that groups UI event types.
 */
package app.share2;

public interface UiEvent {
}
