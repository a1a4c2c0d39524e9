/*
 * Immutable pairing of an image state with a user provider, both set once in the constructor.
 */
package app.state;

import image.ImageState;
import app.util2.UserProvider;

public final class StateHolder {
    public final ImageState state;
    public final UserProvider info;

    public StateHolder(ImageState state, UserProvider info) {
        this.state = state;
        this.info = info;
    }
}
