/*
 * Serializes a CacheSize as two long fields through the encoding context. It uses one shared
 * INSTANCE and two descriptors that are built once at class load. Each descriptor pairs a field
 * name with a frozen annotation map that carries its proto field number.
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

import metricsmodel.CacheSize;

public final class CacheSizeEncoder implements ObjectEncoder {
    public static final CacheSizeEncoder INSTANCE;
    public static final FieldDescriptor currentCacheSizeBytesDescriptor;
    public static final FieldDescriptor maxCacheSizeBytesDescriptor;

    static {
        CacheSizeEncoder cacheSizeEncoder = new CacheSizeEncoder();
        INSTANCE = cacheSizeEncoder;
        // The number given to ProtoAnnotation is the field's tag: 1 for currentCacheSizeBytes and
        // 2 for maxCacheSizeBytes. Each map is frozen before the descriptor takes it.
        HashMap map = ToStringHelper.annotationMap(ProtoField.class, new ProtoAnnotation(1));
        currentCacheSizeBytesDescriptor = new FieldDescriptor("currentCacheSizeBytes", ToStringHelper.freeze(map));
        HashMap map2 = ToStringHelper.annotationMap(ProtoField.class, new ProtoAnnotation(2));
        maxCacheSizeBytesDescriptor = new FieldDescriptor("maxCacheSizeBytes", ToStringHelper.freeze(map2));
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object cacheSize, Object objectEncoderContext) throws IOException {
        // Both arguments arrive as Object and are cast first, so a value of any other type fails
        // with ClassCastException before any field is written.
        CacheSize cacheSize2 = (CacheSize) cacheSize;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        objectEncoderContext2.addLong(currentCacheSizeBytesDescriptor, cacheSize2.currentCacheSizeBytes);
        objectEncoderContext2.addLong(maxCacheSizeBytesDescriptor, cacheSize2.maxCacheSizeBytes);
    }
}
