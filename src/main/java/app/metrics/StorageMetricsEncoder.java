/*
 * Serializes a StorageMetrics as a single nested field. The field is named storageMetrics and
 * tagged 1, and its value is the object's currentCacheSize. One shared INSTANCE and its descriptor
 * are built at class load.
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

import metricsmodel.StorageMetrics;

public final class StorageMetricsEncoder implements ObjectEncoder {
    public static final StorageMetricsEncoder INSTANCE;
    public static final FieldDescriptor storageMetricsDescriptor;

    static {
        StorageMetricsEncoder storageMetricsEncoder = new StorageMetricsEncoder();
        INSTANCE = storageMetricsEncoder;
        // This single descriptor is the only field this encoder writes. The field name
        // storageMetrics differs from the source field currentCacheSize.
        HashMap map = ToStringHelper.annotationMap(ProtoField.class, new ProtoAnnotation(1));
        storageMetricsDescriptor = new FieldDescriptor("storageMetrics", ToStringHelper.freeze(map));
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object storageMetrics, Object objectEncoderContext) throws IOException {
        ((ObjectEncoderContext) objectEncoderContext).addObject(storageMetricsDescriptor, ((StorageMetrics) storageMetrics).currentCacheSize);
    }
}
