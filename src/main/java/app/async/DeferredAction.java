/*
 * Holds four captured objects and runs one deferred action chosen by kind. Kind 0 merges an
 * exposure file into a map and hands the map on, and kind 1 starts a sheet job and attaches a
 * completion handler. Kind 2 registers a trigger sensor and reports failures, kind 3 moves a work
 * item into the foreground service, and any other kind hides the keyboard and then calls back.
 * target, value, key and extra mean different things per kind and each branch casts them, so
 * callers must pass them in the order that kind expects. Every branch returns Unit except kind 3,
 * which returns null.
 */
package app.async;

import androidx.compose.material3.SheetState;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.work.ForegroundInfo;
import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.utils.WorkForegroundUpdater;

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

import kotlinx.coroutines.CoroutineScope;

// The kind selects which deferred action runs when invoked.
public final class DeferredAction implements Function0<Unit> {
    public final int kind;
    public final Object target;
    public final Object value;
    public final Object key;
    public final Object extra;

    /**
     * The kind is the last argument, and the four objects are stored in order as target, value,
     * key and extra.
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
            case 3: {
                WorkForegroundUpdater updater = (WorkForegroundUpdater) this.target;
                UUID uuid = (UUID) this.value;
                ForegroundInfo foregroundInfo = (ForegroundInfo) this.key;
                Context context = (Context) this.extra;
                // getClass only checks for null, so a null updater throws before the work spec
                // lookup.
                updater.getClass();
                // The work spec is looked up by the string form of the UUID.
                String workSpecId = uuid.toString();
                WorkSpec workSpec = O3.WorkForegroundUpdaterFields.c(updater).getWorkSpec(workSpecId);
                // A missing work spec, or one already finished, is rejected before any
                // state changes.
                if (workSpec == null || workSpec.state.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                // The processor moves the work from its enqueued to its foreground map under its lock,
                // takes its foreground wake lock the first time and sends the start intent
                // (Processor.startForeground; its fields are private).
                O3.WorkForegroundUpdaterFields.b(updater).startForeground(workSpecId, foregroundInfo);
                // The notify intent is sent even when the processor had no such enqueued work, in
                // which case no start intent went out.
                WorkGenerationalId generationalId = WorkSpecKt.generationalId(workSpec);
                Intent intent = new Intent(context, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.getNotificationId());
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.getForegroundServiceType());
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.getNotification());
                intent.putExtra("KEY_WORKSPEC_ID", generationalId.getWorkSpecId());
                intent.putExtra("KEY_GENERATION", generationalId.getGeneration());
                context.startService(intent);
                // This branch returns null rather than Unit.INSTANCE.
                return null;
            }
            case 2: {
                SensorManager sensorManager = (SensorManager) this.value;
                app.core.ManagedComponent component = (app.core.ManagedComponent) this.key;
                Function1 onTrigger = (Function1) this.extra;
                Object result;
                try {
                    Result.Companion resultMarker = Result.Companion;
                    // The component's type code picks the sensor. When the device has none, a
                    // SensorException carrying the component's value and 3 is thrown and captured
                    // below.
                    Sensor defaultSensor = sensorManager.getDefaultSensor(component.getTypeCode());
                    if (defaultSensor == null) {
                        throw new app.http.SensorException((String) component.value, 3);
                    }
                    // Only the significant motion type registers a trigger sensor. Any other
                    // component whose sensor exists succeeds without registering anything.
                    if (component.equals(sensors.SignificantMotionType.INSTANCE)) {
                        sensorManager.requestTriggerSensor(new sensors.TriggerEventSink(onTrigger), defaultSensor);
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    Result.Companion resultMarker = Result.Companion;
                    // Any throwable from the lookup or the registration, including the
                    // SensorException, becomes a Result failure instead of propagating.
                    result = ResultKt.createFailure(th);
                }
                Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (error != null) {
                    ((Function1) this.target).invoke(error);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SheetState sheetState;
                settings.SheetStateJob job = new settings.SheetStateJob(sheetState = (SheetState) this.value, null);
                // oi.G_2.o receives the scope, two nulls, the job and 3. The UiActionLambda
                // attached to the returned job gets the same sheet state, the view model and the
                // state, and it runs once the job ends, whether it completes, fails or is
                // cancelled.
                oi.G_2.o((CoroutineScope) this.target, null, null, job, 3).invokeOnCompletion(new app.locale.UiActionLambda(0, sheetState, (app.locale.SettingsViewModel) this.key, (MutableState) this.extra));
                return Unit.INSTANCE;
            }
            case 0: {
                Pair pair = new Pair<>((app.model3.ExposureLevel) this.key, (File) this.extra);
                // plus builds a new map with this level mapped to the file and replaces any file
                // already stored for it. For example, {UNDER_EXPOSE: a} plus (UNDER_EXPOSE, b)
                // gives {UNDER_EXPOSE: b}, and the old map is left as it was.
                Map map = MapsKt.plus((Map) this.value, pair);
                ((ExposureResultHandler) this.target).invoke(map);
                return Unit.INSTANCE;
            }
            default: {
                SoftwareKeyboardController owner = (SoftwareKeyboardController) this.target;
                // A null owner is allowed. When present, its hide() runs before the callback.
                if (owner != null) {
                    owner.hide();
                }
                ((Function2) this.value).invoke((String) this.key, (SnapshotStateList) this.extra);
                return Unit.INSTANCE;
            }
        }
    }
}
