/*
 * Serializes a LogSourceData as two nested objects, logSource and logEventDropped. It uses one
 * shared INSTANCE and two descriptors created once at class load, each with a frozen annotation
 * map that carries its proto field number.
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

import metricsmodel.LogSourceData;

public final class LogSourceEncoder implements ObjectEncoder {
    public static final LogSourceEncoder INSTANCE;
    public static final FieldDescriptor logEventDroppedDescriptor;
    public static final FieldDescriptor logSourceDescriptor;

    static {
        LogSourceEncoder logSourceEncoder = new LogSourceEncoder();
        INSTANCE = logSourceEncoder;
        // logSource is tagged 1 and logEventDropped is tagged 2. encode writes them in that order.
        HashMap map = ToStringHelper.annotationMap(ProtoField.class, new ProtoAnnotation(1));
        logSourceDescriptor = new FieldDescriptor("logSource", ToStringHelper.freeze(map));
        HashMap map2 = ToStringHelper.annotationMap(ProtoField.class, new ProtoAnnotation(2));
        logEventDroppedDescriptor = new FieldDescriptor("logEventDropped", ToStringHelper.freeze(map2));
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object logSourceData, Object objectEncoderContext) throws IOException {
        // Casting first means a wrong argument type fails with ClassCastException before anything
        // is written. Both fields go through addObject, so neither is written as a primitive.
        LogSourceData logSourceData2 = (LogSourceData) logSourceData;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        objectEncoderContext2.addObject(logSourceDescriptor, logSourceData2.logSource);
        objectEncoderContext2.addObject(logEventDroppedDescriptor, logSourceData2.logEventDropped);
    }
}
