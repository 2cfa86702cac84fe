package unnamed;

import java.util.List;

/**
 * Rebuilding types.
 */
public final class TypeReplacements {
   private TypeReplacements() {
   }

   /**
    * type with arguments in place of its own. annotations and defaults tell what the caller left
    * at its default; this model has no annotations to keep.
    */
   public static SimpleType replaceArguments(SimpleType type, List arguments, Object annotations, int defaults) {
      return new SimpleType(type.constructor, arguments, type.nullable);
   }
}
