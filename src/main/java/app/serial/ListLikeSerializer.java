/*
 * Base class for collection serializers. It decodes by creating a mutable state, filling it at the
 * indices the decoder reports, and then turning it into the result with build, while subclasses
 * supply the state and read each element.
 */
package app.serial;

import java.util.Iterator;

public abstract class ListLikeSerializer implements kotlinx.serialization.KSerializer {
    public abstract Object build(Object obj);

    public abstract int elementCount(Object obj);

    public abstract Iterator indexIterator(Object obj);

    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return decodeElements(decoder);
    }

    public final Object decodeElements(kotlinx.serialization.encoding.Decoder decoder) {
        Object state = createState();
        // With 3 elements already in the state, decoder index 2 is read into position 5; a fresh
        // empty state gives an offset of 0.
        int offset = sizeOf(state);
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(getDescriptor());
        while (true) {
            int index = compositeDecoder.decodeElementIndex(getDescriptor());
            // -1 is CompositeDecoder.DECODE_DONE, which means no elements remain.
            if (index == -1) {
                break;
            }
            // Decoded elements are placed after those already held by the state.
            readElement(compositeDecoder, index + offset, state);
        }
        compositeDecoder.endStructure(getDescriptor());
        return build(state);
    }

    public abstract Object createState();

    public abstract void readElement(kotlinx.serialization.encoding.CompositeDecoder compositeDecoder, int i, Object obj);

    public abstract Object convertToState(Object obj);

    public abstract int sizeOf(Object obj);
}
