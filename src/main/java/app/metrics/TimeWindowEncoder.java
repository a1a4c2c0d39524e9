/*
 * Serializes a TimeWindow as two long fields, startMs and endMs. One shared INSTANCE and two
 * descriptors are created once at class load, each with a frozen annotation map carrying its proto
 * field number.
 */
package app.metrics;

import java.io.IOException;
import java.util.HashMap;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import app.ui.support.ToStringHelper;

import proto.ProtoAnnotation;
import proto.ProtoField;

import metricsmodel.TimeWindow;

public final class TimeWindowEncoder implements ObjectEncoder {
    public static final TimeWindowEncoder INSTANCE;
    public static final FieldDescriptor endMsDescriptor;
    public static final FieldDescriptor startMsDescriptor;

    static {
        TimeWindowEncoder timeWindowEncoder = new TimeWindowEncoder();
        INSTANCE = timeWindowEncoder;
        // startMs is tagged 1 and endMs is tagged 2. encode writes them in that same order.
        HashMap map = ToStringHelper.annotationMap(ProtoField.class, new ProtoAnnotation(1));
        startMsDescriptor = new FieldDescriptor("startMs", ToStringHelper.freeze(map));
        HashMap map2 = ToStringHelper.annotationMap(ProtoField.class, new ProtoAnnotation(2));
        endMsDescriptor = new FieldDescriptor("endMs", ToStringHelper.freeze(map2));
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object timeWindow, Object objectEncoderContext) throws IOException {
        // The casts come first, so a wrong argument type fails with ClassCastException before any
        // field reaches the context.
        TimeWindow timeWindow2 = (TimeWindow) timeWindow;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        objectEncoderContext2.addLong(startMsDescriptor, timeWindow2.startMs);
        objectEncoderContext2.addLong(endMsDescriptor, timeWindow2.endMs);
    }
}
