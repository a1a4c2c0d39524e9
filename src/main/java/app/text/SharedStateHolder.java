/*
 * Builds one shared CrashlyticsWrapper at class load. Its target is a future from
 * createPermissionFuture when EmojiSupport reports ready, and null otherwise.
 */
package app.text;

import emoji.EmojiSupport;

import crashlytics.support.CrashlyticsWrapper;

public final class SharedStateHolder {
    public static final CrashlyticsWrapper sharedState;

    static {
        CrashlyticsWrapper crashlyticsWrapper = new CrashlyticsWrapper(25, false);
        crashlyticsWrapper.target = EmojiSupport.isReady() ? crashlyticsWrapper.createPermissionFuture() : null;
        sharedState = crashlyticsWrapper;
    }
}
