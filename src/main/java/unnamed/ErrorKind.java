package unnamed;

/**
 * Kinds of error type, each with the format of its name.
 */
public enum ErrorKind {
   INTERSECTION_OF_ERROR_TYPES("Intersection of error types %s");

   public final String message;

   ErrorKind(String message) {
      this.message = message;
   }
}
