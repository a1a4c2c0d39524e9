/*
 * Empty marker interface. It declares no methods, so implementing it adds no behaviour.
 */
package app.compose;

public interface UiMarker {
}
