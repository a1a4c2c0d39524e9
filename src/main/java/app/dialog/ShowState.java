/*
 * Names three display states, CAN_SHOW, SHOWING and SHOWN, with no behaviour.
 */
package app.dialog;

public enum ShowState {
    CAN_SHOW,
    SHOWING,
    SHOWN
}
