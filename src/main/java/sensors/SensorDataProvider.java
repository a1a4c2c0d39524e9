/*
 * Zero-argument function that packages the latest sensor readings into a SensorSnapshot each time
 * it is invoked. It reads the values list and accuracy from two MutableState holders, in the
 * shapes SensorEventSink writes, wraps the stored callbacks, sensor manager and scheduler in a
 * fresh DeferredAction, and hands these with hasSensor and timeFlow to the snapshot. Nothing is
 * cached, so each call reflects the state at that moment.
 */
package sensors;

import app.async.DeferredAction;

import app.core.ManagedComponent;

import androidx.compose.runtime.MutableState;

import android.hardware.SensorManager;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Builds a {@link SensorSnapshot} from the current sensor values and accuracy.
 */
public final class SensorDataProvider implements Function0 {

    public final MutableState valuesFlow;
    public final MutableState accuracyFlow;
    public final boolean hasSensor;
    public final Function0 timeFlow;
    public final Function1 onValues;
    public final SensorManager sensorManager;
    public final ManagedComponent scheduler;
    public final Function1 onTrigger;

    public SensorDataProvider(
            MutableState valuesFlow,
            MutableState accuracyFlow,
            boolean hasSensor,
            Function0 timeFlow,
            Function1 onValues,
            SensorManager sensorManager,
            ManagedComponent scheduler,
            Function1 onTrigger
    ) {
        this.valuesFlow = valuesFlow;
        this.accuracyFlow = accuracyFlow;
        this.hasSensor = hasSensor;
        this.timeFlow = timeFlow;
        this.onValues = onValues;
        this.sensorManager = sensorManager;
        this.scheduler = scheduler;
        this.onTrigger = onTrigger;
    }



    @Override
    public final Object invoke() {
        List values = (List) this.valuesFlow.getValue();
        // accuracyFlow must hold a Number; a null or other type fails here with
        // NullPointerException or ClassCastException.
        int accuracy = ((Number) this.accuracyFlow.getValue()).intValue();
        SensorManager sensorManager = this.sensorManager;
        ManagedComponent scheduler = this.scheduler;
        Function1 onTrigger = this.onTrigger;
        Function1 onValues = this.onValues;
        // A new DeferredAction is built on every call, so snapshots never share one.
        DeferredAction deferredAction = new DeferredAction(onValues, sensorManager, scheduler, onTrigger, 2);
        boolean hasSensor = this.hasSensor;
        Function0 timeFlow = this.timeFlow;

        SensorSnapshot sensorSnapshot = new SensorSnapshot(values, hasSensor, accuracy, deferredAction, timeFlow);
        return sensorSnapshot;
    }
}
