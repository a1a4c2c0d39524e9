/*
 * Three font variants accepted by Encoder text calls such as LabelText and CaptionText.
 */
package app.compose;

public enum FontVariantChoice {
    BOLD,
    MEDIUM,
    REGULAR
}
