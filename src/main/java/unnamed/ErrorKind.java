package unnamed;

/**
 * Kinds of error type, each with the format of its name.
 */
public enum ErrorKind {
   INTERSECTION_OF_ERROR_TYPES("Intersection of error types %s"),
   CANNOT_COMPUTE_ERASED_BOUND("Cannot compute erased upper bound of a type parameter %s");

   public final String message;

   ErrorKind(String message) {
      this.message = message;
   }
}
