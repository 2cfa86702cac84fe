package unnamed;

/**
 * Annotations that member filters look for.
 */
public final class FilterAnnotations {
   // A member so annotated is left out of the read-only members.
   public static final QualifiedName EXCLUDED = new QualifiedName("kotlin.internal.PlatformDependent");

   private FilterAnnotations() {
   }
}
