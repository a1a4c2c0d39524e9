/*
 * Single callback receiving a FocusHost and a ConstraintState, returning nothing.
 */
package app.work.constraints;

import app.util3.FocusHost;

public interface ConstraintHandler {
    void checkConstraints(FocusHost focus, ConstraintState state);
}
