/*
 * One shared factory; just wraps a value in a CallableFlow that always returns that value.
 */
package unnamed;

/**
 * Makes single flows.
 */
public enum SingleFactory {
   INSTANCE;

   public SingleFlow just(final Object value) {
      return new CallableFlow(() -> value, 0);
   }
}
