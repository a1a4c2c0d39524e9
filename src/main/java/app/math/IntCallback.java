/*
 * Single-method callback that receives one int value through onValue.
 */
package app.math;

public interface IntCallback {
    void onValue(int i);
}
