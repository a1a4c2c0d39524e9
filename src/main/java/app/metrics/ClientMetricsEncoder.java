/*
 * Serializes a ClientMetrics by passing each of its four fields to the encoding context as a
 * nested object. The descriptors are built once at class load, together with the shared INSTANCE.
 * They tag window, logSourceMetrics, globalMetrics and appNamespace with proto field numbers 1 to
 * 4, and encode writes the fields in that same order.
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

import metricsmodel.ClientMetrics;

public final class ClientMetricsEncoder implements ObjectEncoder {
    public static final FieldDescriptor appNamespaceDescriptor;
    public static final ClientMetricsEncoder INSTANCE;
    public static final FieldDescriptor globalMetricsDescriptor;
    public static final FieldDescriptor logSourceMetricsDescriptor;
    public static final FieldDescriptor windowDescriptor;

    static {
        ClientMetricsEncoder clientMetricsEncoder = new ClientMetricsEncoder();
        INSTANCE = clientMetricsEncoder;
        // Each descriptor gets its own frozen annotation map, so the four fields carry distinct
        // tags. Reusing a number here would give two fields the same tag.
        HashMap map = ToStringHelper.annotationMap(ProtoField.class, new ProtoAnnotation(1));
        windowDescriptor = new FieldDescriptor("window", ToStringHelper.freeze(map));
        HashMap map2 = ToStringHelper.annotationMap(ProtoField.class, new ProtoAnnotation(2));
        logSourceMetricsDescriptor = new FieldDescriptor("logSourceMetrics", ToStringHelper.freeze(map2));
        HashMap map3 = ToStringHelper.annotationMap(ProtoField.class, new ProtoAnnotation(3));
        globalMetricsDescriptor = new FieldDescriptor("globalMetrics", ToStringHelper.freeze(map3));
        HashMap map4 = ToStringHelper.annotationMap(ProtoField.class, new ProtoAnnotation(4));
        appNamespaceDescriptor = new FieldDescriptor("appNamespace", ToStringHelper.freeze(map4));
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object clientMetrics, Object objectEncoderContext) throws IOException {
        // Because the casts come first, a wrong argument type fails with ClassCastException before
        // the context receives any field. All four fields go through addObject, so none of them is
        // written as a primitive in this method.
        ClientMetrics clientMetrics2 = (ClientMetrics) clientMetrics;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        objectEncoderContext2.addObject(windowDescriptor, clientMetrics2.window);
        objectEncoderContext2.addObject(logSourceMetricsDescriptor, clientMetrics2.logSourceMetrics);
        objectEncoderContext2.addObject(globalMetricsDescriptor, clientMetrics2.globalMetrics);
        objectEncoderContext2.addObject(appNamespaceDescriptor, clientMetrics2.appNamespace);
    }
}
