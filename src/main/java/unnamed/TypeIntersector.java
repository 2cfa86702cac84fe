package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Intersects simple types: a type with a subtype among the others is dropped, a lone survivor is
 * the result, and several make an intersection type, nullable only if all of them are.
 */
public final class TypeIntersector {
   public static final TypeIntersector INSTANCE = new TypeIntersector();

   private TypeIntersector() {
   }

   public SimpleType intersect(List<SimpleType> types) {
      ArrayList<SimpleType> kept = new ArrayList<>();
      for (SimpleType type : types) {
         boolean covered = false;
         for (SimpleType other : kept) {
            covered |= TypeSystemOps.isSubtype(other, type);
         }
         if (!covered) {
            kept.removeIf(other -> TypeSystemOps.isSubtype(type, other));
            kept.add(type);
         }
      }
      if (kept.size() == 1) {
         return kept.get(0);
      }
      StringBuilder name = new StringBuilder("{");
      boolean nullable = true;
      for (SimpleType type : kept) {
         name.append(name.length() > 1 ? " & " : "").append(type);
         nullable &= type.nullable;
      }
      TypeConstructor constructor = new TypeConstructor(name.append('}').toString(), null, TypeConstructor.INTERSECTION, Collections.emptyList(), new ArrayList<>(kept));
      return new SimpleType(constructor, Collections.emptyList(), nullable);
   }
}
