/*
 * Defines a callback contract whose single handle method receives a CallbackResult.
 */
package app.callbacks3;

import app.callbacks.CallbackResult;

public interface ResultHandler {

    public abstract void handle(CallbackResult callbackResult);
}
