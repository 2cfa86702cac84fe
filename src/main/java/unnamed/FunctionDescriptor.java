package unnamed;

/**
 * A function, with the annotations on it.
 */
public class FunctionDescriptor {
   private final Annotations annotations;

   public FunctionDescriptor(Annotations annotations) {
      this.annotations = annotations;
   }

   public Annotations getAnnotations() {
      return annotations;
   }
}
