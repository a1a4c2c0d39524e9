package holder;

/**
 * Wraps one value (app.collect.StateCollector reads its permission-request data source from it).
 * The reference cannot be reassigned after construction.
 */
public final class ValueHolder {
   public final Object value;

   public ValueHolder(Object value) {
      this.value = value;
   }
}
