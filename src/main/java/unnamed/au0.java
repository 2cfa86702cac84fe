package unnamed;

import java.util.List;

/**
 * Rebuilding types.
 */
public final class au0 {
   private au0() {
   }

   /**
    * type with arguments in place of its own. annotations and defaults tell what the caller left
    * at its default; this model has no annotations to keep.
    */
   public static SimpleType E(SimpleType type, List arguments, Object annotations, int defaults) {
      return new SimpleType(type.constructor, arguments, type.nullable);
   }
}
