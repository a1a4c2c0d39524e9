/*
 * Two weight options taken by the MenuText, HeaderText, OptionText and ButtonText calls.
 */
package app.compose;

public enum FontWeightChoice {
    BOLD,
    MEDIUM
}
