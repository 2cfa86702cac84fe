/*
 * Formats the kind's message with the arguments into the name of a new error constructor and wraps
 * it in a simple type with no arguments.
 */
package unnamed;

import java.util.Collections;

/**
 * Builds error types, named from their kind and arguments.
 */
public final class ErrorTypes {
   private ErrorTypes() {
   }

   public static SimpleType create(ErrorKind kind, String[] arguments) {
      // The cast spreads the array as format arguments; CANNOT_COMPUTE_ERASED_BOUND with {"T"}
      // gives "Cannot compute erased upper bound of a type parameter T".
      String name = String.format(kind.message, (Object[])arguments);
      TypeConstructor constructor = new TypeConstructor(name, null, TypeConstructor.ERROR, Collections.emptyList(), Collections.emptyList());
      return new SimpleType(constructor, Collections.emptyList(), false);
   }
}
