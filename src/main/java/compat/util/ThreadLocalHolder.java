/*
 * Gives each thread its own object, picked by kind. The kinds cover US-locale date, time and
 * date-time formatters, an executor tied to the thread's Looper, and a non-lenient HTTP-style date
 * formatter. They also cover scratch values (a long, a char buffer, paths, a path measure, a float
 * array) and a frame-driven coroutine context for Looper threads. initialValue runs on a thread's
 * first get.
 */
package compat.util;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import app.concurrent.HandlerExecutor;

import app.dates.DateFormats;

import app.ui.ChoreographerDispatcher;

import app.util3.OriginPartFactory;

import app.util5.SharedUtilsKt;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.coroutines.CoroutineContext;

public final class ThreadLocalHolder extends ThreadLocal {
    public final int kind;

    public ThreadLocalHolder(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        HandlerExecutor transfer;
        switch (kind) {
            case 0:
                // SimpleDateFormat is not thread-safe, so each thread gets its own. Locale.US
                // keeps digits and field text independent of the device locale.
                Locale loc = Locale.US;
                return new SimpleDateFormat("yyyy:MM:dd", loc);
            case 1:
                loc = Locale.US;
                return new SimpleDateFormat("HH:mm:ss", loc);
            case 2:
                loc = Locale.US;
                return new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", loc);
            case 3:
                // The main thread shares the common main executor, while any other Looper thread
                // gets a new HandlerExecutor on its own Looper.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    transfer = OriginPartFactory.mainThreadExecutor();
                } else if (Looper.myLooper() != null) {
                    Looper loo = Looper.myLooper();
                    Handler hand = new Handler(loo);
                    transfer = new HandlerExecutor(hand);
                } else {
                    // ThreadLocal stores this null, so a thread with no Looper at its first get
                    // keeps seeing null until remove is called.
                    transfer = null;
                }
                return transfer;
            case 4:
                loc = Locale.US;
                SimpleDateFormat dateTimeFormatGmt = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", loc);
                // Non-lenient parsing rejects out-of-range fields such as day 32 instead of
                // rolling them over.
                dateTimeFormatGmt.setLenient(false);
                dateTimeFormatGmt.setTimeZone(DateFormats.TIME_ZONE);
                return dateTimeFormatGmt;
            case 5:
                return 0L;
            case 6:
                return new char[1024];
            case 7:
                return new PathMeasure();
            case 8:
                return new Path();
            case 9:
                return new Path();
            case 10:
                return new float[4];
            // Choreographer.getInstance runs before the Looper check and itself needs a Looper on
            // this thread, so a thread without one fails there first.
            default:
                Object shared = ChoreographerDispatcher.shared;
                final Choreographer choreographer = Choreographer.getInstance();
                final Looper mainLooper = Looper.myLooper();
                if (mainLooper == null) {
                    throw new IllegalStateException("no Looper on this thread");
                }
                final Handler handler = SharedUtilsKt.createHandler(mainLooper);
                final ChoreographerDispatcher dispatcher = new ChoreographerDispatcher(choreographer, handler);
                return CoroutineContext.Element.DefaultImpls.c(dispatcher, dispatcher.frameContext);
        }
    }
}
