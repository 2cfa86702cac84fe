/*
 * Gives a class's name through the one shared instance, FACTORY, using Class.getName.
 */
package unnamed;

/**
 * Names classes for messages.
 */
public final class ReflectionSupport {
   public static final ReflectionSupport FACTORY = new ReflectionSupport();

   private ReflectionSupport() {
   }

   public String classOf(Class type) {
      return type.getName();
   }
}
