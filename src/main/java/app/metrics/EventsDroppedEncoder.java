/*
 * Serializes an EventsDropped as a long count plus a nested reason object. It uses one shared
 * INSTANCE and two descriptors built once at class load, each tagged through a frozen annotation
 * map.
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

import metricsmodel.EventsDropped;

public final class EventsDroppedEncoder implements ObjectEncoder {
    public static final EventsDroppedEncoder INSTANCE;
    public static final FieldDescriptor eventsDroppedCountDescriptor;
    public static final FieldDescriptor reasonDescriptor;

    static {
        EventsDroppedEncoder eventsDroppedEncoder = new EventsDroppedEncoder();
        INSTANCE = eventsDroppedEncoder;
        HashMap map = ToStringHelper.annotationMap(ProtoField.class, new ProtoAnnotation(1));
        eventsDroppedCountDescriptor = new FieldDescriptor("eventsDroppedCount", ToStringHelper.freeze(map));
        // The reason field is tagged 3 rather than 2, so number 2 is not used by this encoder.
        // Tags must stay distinct from the count's tag 1.
        HashMap map2 = ToStringHelper.annotationMap(ProtoField.class, new ProtoAnnotation(3));
        reasonDescriptor = new FieldDescriptor("reason", ToStringHelper.freeze(map2));
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object eventsDropped, Object objectEncoderContext) throws IOException {
        // The casts fail with ClassCastException before either field is written. The count goes
        // through addLong and reason through addObject, so reason is passed to the context as a
        // nested value.
        EventsDropped eventsDropped2 = (EventsDropped) eventsDropped;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        objectEncoderContext2.addLong(eventsDroppedCountDescriptor, eventsDropped2.eventsDroppedCount);
        objectEncoderContext2.addObject(reasonDescriptor, eventsDropped2.reason);
    }
}
