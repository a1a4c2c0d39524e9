/*
 * Image shape options; CIRCLE_CROP is the only constant declared.
 */
package app.compose;

public enum ImageShape {
    CIRCLE_CROP
}
