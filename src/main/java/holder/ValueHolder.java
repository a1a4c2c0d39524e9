package holder;

import payload.Payload;

/**
 * Wraps one Payload. The reference cannot be reassigned after construction.
 */
public final class ValueHolder {
   public final Payload value;

   public ValueHolder(Payload value) {
      this.value = value;
   }
}
