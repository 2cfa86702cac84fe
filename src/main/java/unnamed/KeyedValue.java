package unnamed;

/**
 * A value with the key it came from, such as a characteristic's UUID or a descriptor.
 */
public final class KeyedValue {
   public final Object key;
   public final Object value;

   public KeyedValue(Object key, Object value) {
      this.key = key;
      this.value = value;
   }
}
