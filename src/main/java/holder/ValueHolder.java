package holder;

/**
 * Wraps one value (a Bitmap, a data source...). The reference cannot be reassigned after construction.
 */
public final class ValueHolder {
   public final Object value;

   public ValueHolder(Object value) {
      this.value = value;
   }
}
