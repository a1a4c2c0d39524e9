/*
 * Sensor listener that publishes each reading and accuracy change into two MutableState holders,
 * the values as a List copied from the event and the accuracy as a boxed int.
 */
package sensors;

import androidx.compose.runtime.MutableState;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.List;

public final class SensorEventSink implements SensorEventListener {

    public final MutableState valuesFlow;
    public final MutableState accuracyFlow;

    public SensorEventSink(MutableState valuesFlow, MutableState accuracyFlow) {
        this.valuesFlow = valuesFlow;
        this.accuracyFlow = accuracyFlow;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        this.accuracyFlow.setValue(accuracy);
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        float[] values;
        // A null event or null value array is ignored, leaving the last stored list in place.
        if (event != null && (values = event.values) != null) {
             List list = kotlin.collections.ArraysKt.toList(values);
            this.valuesFlow.setValue(list);
        }
    }
}
