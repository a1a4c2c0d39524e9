/*
 * Two alignment values, left and right, with no behaviour of their own.
 */
package app.compose;

public enum TextAlignChoice {
    LEFT,
    RIGHT
}
