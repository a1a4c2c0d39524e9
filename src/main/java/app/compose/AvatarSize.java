/*
 * Three size levels, used as the buttonSize of the button wrappers.
 */
package app.compose;

public enum AvatarSize {
    LARGE,
    MEDIUM,
    SMALL
}
