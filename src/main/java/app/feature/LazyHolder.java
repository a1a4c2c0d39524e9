package app.feature;

import app.async.ConstantProvider;

import common.ContactDetails;

import kotlin.LazyKt;

public final class LazyHolder {
    /**
     * The value is computed on the first read of lazyValue, not when the holder is created.
     */
    public final ContactDetails lazyValue = LazyKt.lazy(new ConstantProvider(29));
}
