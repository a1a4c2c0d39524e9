/*
 * Four style values, held in the onClick field of the button wrappers.
 */
package app.compose;

public enum StatusStyle {
    FILL,
    FLAT,
    SUCCESS,
    ERROR
}
