package app.async;

import K0.s2_2;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.work.impl.foreground.SystemForegroundService;

import java.io.File;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import z1.O0_2;
import z1.m0_2;

// The kind selects which deferred action runs when invoked.
public final class DeferredAction implements Function0<Unit> {
    public final int kind;
    public final Object target;
    public final Object value;
    public final Object key;
    public final Object extra;

    /**
     * The order is target, value, key, extra, then kind. Each case casts these four to its own
     * types.
     */
    public DeferredAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.target = obj;
        this.value = obj2;
        this.key = obj3;
        this.extra = obj4;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            // target is the updater, value the work id, key the foreground info and extra the
            // context.
            case 3: {
                O3.p_2 updater = (O3.p_2) this.target;
                UUID uuid = (UUID) this.value;
                E3.q_2 foregroundInfo = (E3.q_2) this.key;
                Context context = (Context) this.extra;
                updater.getClass();
                String workSpecId = uuid.toString();
                N3.p_2 workSpec = updater.c.o(workSpecId);
                // A missing work spec, or one for which b.a() is true, is rejected before any
                // state changes.
                if (workSpec == null || workSpec.b.a()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                F3.g_2 processor = updater.b;
                // Removal from g and insertion into f happen together under processor.k.
                synchronized (processor.k) {
                    E3.A_2.d().e(F3.g_2.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                    F3.I_2 wrapper = (F3.I_2) processor.g.remove(workSpecId);
                    if (wrapper != null) {
                        // The lock is created and acquired only when processor.a is null, so later
                        // moves do not acquire it again.
                        if (processor.a == null) {
                            (processor.a = O3.l_2.a(processor.b, "ProcessorForegroundLck")).acquire();
                        }
                        processor.f.put(workSpecId, wrapper);
                        Intent startIntent = M3.a_2.a(processor.b, F3.x_2.v(wrapper.a), foregroundInfo);
                        t2.d_2.b(processor.b, startIntent);
                    }
                }
                // The notify intent is sent even when the id was absent from g, in which case no
                // start intent went out.
                N3.j generationalId = F3.x_2.v(workSpec);
                String dispatcherTag = M3.a_2.j;
                Intent intent = new Intent(context, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
                intent.putExtra("KEY_GENERATION", generationalId.b);
                context.startService(intent);
                return null;
            }
            case 2: {
                SensorManager sensorManager = (SensorManager) this.value;
                app.core.ManagedComponent component = (app.core.ManagedComponent) this.key;
                Function1 onTrigger = (Function1) this.extra;
                Object result;
                try {
                    int resultMarker = Result.b;
                    // Any exception in this block becomes a failure passed to target. That
                    // includes a missing sensor, reported with code 3. On success target is not
                    // invoked.
                    Sensor defaultSensor = sensorManager.getDefaultSensor(component.sensorType());
                    if (defaultSensor == null) {
                        throw new app.http.SensorException((String) component.name, 3);
                    }
                    // Only significant motion gets a trigger request. Any other component whose
                    // sensor exists succeeds without registering anything.
                    if (component.equals(sensors.SignificantMotionType.SIGNIFICANT_MOTION)) {
                        sensorManager.requestTriggerSensor(new sensors.TriggerEventSink(onTrigger), defaultSensor);
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    int resultMarker = Result.b;
                    result = ResultKt.createFailure(th);
                }
                Throwable error = Result.a(result);
                if (error != null) {
                    ((Function1) this.target).invoke(error);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                s2_2 sheetState;
                settings.SheetStateJob job = new settings.SheetStateJob(sheetState = (s2_2) this.value, null);
                // The UiActionLambda runs when the launched job completes, and it receives the
                // same sheet state as the job.
                oi.G_2.o((oi.C_2) this.target, null, null, job, 3).k(new app.locale.UiActionLambda(0, sheetState, (app.locale.SettingsViewModel) this.key, (MutableState) this.extra));
                return Unit.INSTANCE;
            }
            case 0: {
                Pair pair = new Pair<>((app.model3.ExposureLevel) this.key, (File) this.extra);
                // MapsKt.plus returns a new map and leaves value unchanged. An existing entry for
                // the same level is replaced.
                Map map = MapsKt.plus((Map) this.value, pair);
                ((ExposureResultHandler) this.target).invoke(map);
                return Unit.INSTANCE;
            }
            default: {
                O0_2 owner = (O0_2) this.target;
                // A null owner is allowed. When present, its a() runs before the callback.
                if (owner != null) {
                    ((m0_2) owner).a();
                }
                ((Function2) this.value).invoke((String) this.key, (X0.v_2) this.extra);
                return Unit.INSTANCE;
            }
        }
    }
}
