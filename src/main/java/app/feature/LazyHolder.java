package app.feature;

import java.util.Calendar;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyHolder {
    /**
     * The value is computed on the first read of lazyValue, not when the holder is created: the
     * date from which processed albums count towards the app-rating prompt (the home mapper).
     */
    public final Lazy<Calendar> lazyValue = LazyKt.lazy(() -> {
        // app.async.ConstantProvider's last kind (that file is out of the build): 2 May 2024, at the
        // current time of day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(2024, 4, 2);
        return calendar;
    });
}
